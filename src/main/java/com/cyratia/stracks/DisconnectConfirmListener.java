/*
 * On confirm, restarts through the dialog's ant_restart command. With the checkbox ticked, all
 * three sensor names are first set empty and all three sensor objects nulled, and then the command
 * is sent with "disconnect". Unticked, it is sent with an empty argument and the stored sensors
 * stay.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;
import android.widget.CheckBox;

class DisconnectConfirmListener implements DialogInterface.OnClickListener {
  final sTracksDialog dialog;
  final CheckBox checkBox;

  DisconnectConfirmListener(sTracksDialog dialog, CheckBox checkBox) {
    this.dialog = dialog; this.checkBox = checkBox; }

  @Override public void onClick(DialogInterface dialog, int which) {
    if (checkBox.isChecked()) {
      this.dialog.firstSensorName = "";
      this.dialog.secondSensorName = "";
      this.dialog.thirdSensorName = "";
      this.dialog.firstSensor = null;
      this.dialog.secondSensor = null;
      this.dialog.thirdSensor = null;
      this.dialog.sendCommand("ant_restart", "disconnect", null); }
    else this.dialog.sendCommand("ant_restart", "", null);
  }
}
