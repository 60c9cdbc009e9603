/*
 * Cancel listener with an empty body; the config argument is not stored, so cancelling triggers
 * nothing.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class EmptyCancelListener implements DialogInterface.OnCancelListener {
  EmptyCancelListener(sTracksConfig config) { }
  @Override public void onCancel(DialogInterface dialog) { }}
