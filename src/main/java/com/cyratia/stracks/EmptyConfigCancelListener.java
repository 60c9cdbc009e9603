/*
 * Does nothing on cancel; the config passed to the constructor is discarded.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class EmptyConfigCancelListener implements DialogInterface.OnCancelListener {
  EmptyConfigCancelListener(sTracksConfig config) { }
  @Override public void onCancel(DialogInterface dialog) { }}
