/*
 * On a click, records the bound track id and index as the config's selection, calls selectEntry
 * with that index, then dismisses the dialog; the clicked position is ignored.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class SelectItemListener implements DialogInterface.OnClickListener {
  final sTracksConfig config; final long trackId; final int index;
  SelectItemListener(sTracksConfig config, long trackId, int index) {
    this.config = config; this.trackId = trackId; this.index = index; }
  
  @Override public void onClick(DialogInterface dialog, int which) {
    config.selectedId = trackId;
    config.selectedIndex = index;
    config.selectEntry(config.selectedIndex);
    dialog.dismiss();
  }
}
