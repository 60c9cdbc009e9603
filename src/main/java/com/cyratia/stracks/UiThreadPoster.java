/*
 * Holds either a DelayedPostTask or a ToggleCheckListener. It records which constructor built it
 * in kind and casts owner back to that type in run.
 */
package com.cyratia.stracks;

import android.widget.CheckBox;

import java.util.Arrays;

/**
 * Runs on the UI thread: kind 0 takes a zoom step, kind 1 shows or hides a field on a page, saved.
 */
class UiThreadPoster implements Runnable {
  public final int kind; final Object owner;

  public UiThreadPoster(DelayedPostTask owner) { this.owner = owner; kind = 0; }
  public UiThreadPoster(ToggleCheckListener owner) { this.owner = owner; kind = 1; }

  @Override public void run() { switch (kind) { case 0:
      DelayedPostTask task0 = (DelayedPostTask) owner;
      // Hands the task's first and second to its owner's step, which may start the next
      // DelayedPostTask.
      task0.owner.step(task0.first, task0.second);
      break;
    default:
      ViewUpdateTask task1 = ((ToggleCheckListener) owner).task;
      PageDialogCallbacks page = (PageDialogCallbacks) task1.owner;
      // The bit is the box text's index in fieldNames: a box labelled Heart rate is index 5, so
      // bit 0x20 is set or cleared.
      int bit = 1 << Arrays.asList(page.activity.fieldNames).indexOf(task1.text);
      if (((CheckBox) task1.view).isChecked()) page.activity.pageFields[page.page] |= bit;
      else page.activity.pageFields[page.page] &= ~bit;
      page.activity.savePreferences(true);
      break; }}
}
