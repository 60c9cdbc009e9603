/*
 * When the dialog is cancelled, stops the countdown timer first and then stamps the dialog's
 * cancelTime with the current wall-clock time in milliseconds.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;
import android.os.CountDownTimer;

class CancelTimerListener implements DialogInterface.OnCancelListener {
  final sTracksDialog dialog;
  final CountDownTimer timer;

  CancelTimerListener(sTracksDialog dialog, CountDownTimer timer) {
    this.dialog = dialog; this.timer = timer; }

  @Override public void onCancel(DialogInterface dialog) {
    timer.cancel();
    this.dialog.cancelTime = System.currentTimeMillis(); }
}
