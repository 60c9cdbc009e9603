/*
 * Acts on the progress dialog reached through the owner's callbacks, which must be
 * TimerDialogCallbacks: kind 0 refreshes it, and any other kind dismisses it.
 */
package com.cyratia.stracks;

class DelayedActionTask implements Runnable {
  public final int kind; final DialogHolder owner;

  public DelayedActionTask(DialogHolder owner, int kind) {
    this.kind = kind; this.owner = owner; }
  
  @Override public void run() { switch (kind) { case 0:
      ((TimerDialogCallbacks) owner.callbacks).dialog.progressDialog.refresh();
      break;
    default:
      ((TimerDialogCallbacks) owner.callbacks).dialog.progressDialog.dismiss();
      break; }}
}
