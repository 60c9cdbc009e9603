/*
 * The row text is a track directory name, parsed as a long id and passed with the row position and
 * the list dialog to showTrack; a row that isn't a number throws NumberFormatException.
 */
package com.cyratia.stracks;

import android.view.View;
import android.widget.AdapterView;

import dialogs.CustomDialog;

class TrackRowListener implements AdapterView.OnItemClickListener {
  final sTracksConfig config; final CustomDialog list;
  TrackRowListener(sTracksConfig config, CustomDialog list) { this.config = config; this.list = list; }

  /**
   * Opens the dialog of the track in the clicked row.
   */
  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    config.showTrack(Long.parseLong((String) parent.getItemAtPosition(position)), position, list); }
}
