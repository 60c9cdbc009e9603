/*
 * Ticks once a second. Every tick posts a DelayedActionTask with the holder and 0, and the finish
 * posts one with 1 and then calls confirm().
 */
package com.cyratia.stracks;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The countdown before a replay: shows the seconds left, then starts the replay.
 */
class TimerDialogCallbacks extends CountDownTimer {
  final sTracksDialog dialog; final DialogHolder holder; final TextView text;

  TimerDialogCallbacks(sTracksDialog dialog, DialogHolder holder, TextView text, long millis) {
    super(millis, 1000); this.dialog = dialog; this.holder = holder; this.text = text; }

  @Override public void onTick(long millisLeft) {
    // Adding 999 rounds up to whole seconds: 9001 ms left shows 10 s, and 1 ms shows 1 s.
    text.setText("Replay starts in " + (millisLeft + 999) / 1000 + " s");
    dialog.handler.post(new DelayedActionTask(holder, 0)); }

  @Override public void onFinish() {
    dialog.handler.post(new DelayedActionTask(holder, 1));
    dialog.confirm(); }
}
