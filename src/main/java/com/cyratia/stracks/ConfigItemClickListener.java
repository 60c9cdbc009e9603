/*
 * Bound to one item string at construction; any click passes that same string to the config's
 * handleItem, whichever button was pressed.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class ConfigItemClickListener implements DialogInterface.OnClickListener {
  final sTracksConfig config; final String item;

  ConfigItemClickListener(sTracksConfig config, String item) {
    this.config = config; this.item = item; }

  @Override public void onClick(DialogInterface dialog, int which) {
    config.handleItem(item); }
}
