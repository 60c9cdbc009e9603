/*
 * One mutable slot shared by TimerDialogCallbacks, the DelayedActionTasks it posts, and confirm().
 */
package com.cyratia.stracks;

import android.os.CountDownTimer;

/**
 * Holds the countdown, which is made after the tasks that refer to it through this holder.
 */
class DialogHolder {
  CountDownTimer callbacks;
}
