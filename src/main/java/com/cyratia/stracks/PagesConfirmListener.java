/*
 * Box i sets pageEnabled[i], so at most three boxes may be passed; savePreferences(true) commits,
 * so the write is finished before onClick returns.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;
import android.widget.CheckBox;

class PagesConfirmListener implements DialogInterface.OnClickListener {
  final sTracksConfig config; final CheckBox[] checkBoxes;
  PagesConfirmListener(sTracksConfig config, CheckBox[] checkBoxes) { this.config = config; this.checkBoxes = checkBoxes; }

  /**
   * Stores which pages are checked and saves at once.
   */
  @Override public void onClick(DialogInterface dialog, int which) {
    for (int i = 0; i < checkBoxes.length; i++) config.pageEnabled[i] = checkBoxes[i].isChecked();
    config.savePreferences(true); }
}
