/*
 * Calls confirm on the owning sTracksDialog, whatever button index the click reports.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;

class DialogConfirmListener implements DialogInterface.OnClickListener {
  final sTracksDialog dialog;

  DialogConfirmListener(sTracksDialog dialog) {
    this.dialog = dialog; }

  @Override public void onClick(DialogInterface dialog, int which) {
    this.dialog.confirm(); }
}
