/*
 * Applies the config's settings for whichever dialog button this handler is attached to, since the
 * button index is never checked.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class ConfigConfirmListener implements DialogInterface.OnClickListener {
  final sTracksConfig config;

  ConfigConfirmListener(sTracksConfig config) {
    this.config = config; }

  @Override public void onClick(DialogInterface dialog, int which) {
    config.applySettings(); }
}
