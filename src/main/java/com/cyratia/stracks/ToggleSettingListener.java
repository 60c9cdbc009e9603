/*
 * Stores the negated check state as the dialog's optionDisabled, so ticking enables the option,
 * then saves preferences immediately.
 */
package com.cyratia.stracks;

import android.widget.CompoundButton;

class ToggleSettingListener implements CompoundButton.OnCheckedChangeListener {
  final sTracksDialog dialog;
  ToggleSettingListener(sTracksDialog dialog) {
    this.dialog = dialog; }
  
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { 
    dialog.optionDisabled = !isChecked;
    dialog.savePreferences(true); }
}
