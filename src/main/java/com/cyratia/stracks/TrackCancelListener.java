/*
 * When the dialog is cancelled, selects the bound track by id and index just as a click would,
 * calls selectEntry, then dismisses the stored CustomDialog rather than the interface passed to
 * onCancel.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

import dialogs.CustomDialog;

class TrackCancelListener implements DialogInterface.OnCancelListener {
  final sTracksConfig config; final long trackId; final int index;
  final CustomDialog dialog;
  
  TrackCancelListener(sTracksConfig config, long trackId, int index, CustomDialog dialog) {
    this.config = config; this.trackId = trackId; this.index = index; this.dialog = dialog; }

  @Override public void onCancel(DialogInterface dialog) {
    config.selectedId = trackId;
    config.selectedIndex = index;
    config.selectEntry(config.selectedIndex);
    this.dialog.dismiss();
  }
}
