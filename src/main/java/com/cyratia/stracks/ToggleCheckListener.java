/*
 * On any check change, posts a UiThreadPoster for this listener to the UI thread of the activity
 * held by the task's owner, which must be PageDialogCallbacks.
 */
package com.cyratia.stracks;

import android.widget.CompoundButton;

class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
  final ViewUpdateTask task;
  ToggleCheckListener(ViewUpdateTask task) {
    this.task = task; }
  
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { 
    ((PageDialogCallbacks) task.owner).activity.runOnUiThread(new UiThreadPoster(this)); }
}
