/*
 * Adds the Replay, Sensors and Bookmarks items above the config layer and passes other titles
 * down. Replay shows a ten-second countdown dialog whose end calls confirm(), which the track
 * layer implements. Sensors lists the three sensor names with two checkboxes, and Bookmarks opens
 * the popup.
 */
package com.cyratia.stracks;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialogs.CustomDialog;

/**
 * The activity's dialog layer: the replay countdown, the sensors and the bookmarks.
 */
abstract class sTracksDialog extends sTracksConfig {
  static final String SENSOR_COMMAND = "com.cyratia.stracks.SENSOR_COMMAND";
  final Context context = this;
  String firstSensorName = "", secondSensorName = "", thirdSensorName = "";
  Object firstSensor, secondSensor, thirdSensor;
  CustomDialog progressDialog; DialogHolder countdown; long cancelTime;

  /** Starts the replay of the selected track. */
  abstract void confirm();

  /** Asks the sensor service, a device that nothing here answers, to run a command. */
  void sendCommand(String command, String argument, String extra) {
    sendBroadcast(new Intent(SENSOR_COMMAND).putExtra("command", command).putExtra("argument", argument)
        .putExtra("extra", extra)); }

  @Override void handleItem(String item) {
    if (item.equals("Replay")) {
      TextView text = new TextView(this);
      progressDialog = dialog(item, text, null);
      progressDialog.setPositiveButton("Start now", new DialogConfirmListener(this));
      // The holder is made and filled in two steps because the countdown needs the holder to pass
      // to the tasks it posts.
      countdown = new DialogHolder();
      countdown.callbacks = new TimerDialogCallbacks(this, countdown, text, 10000);
      progressDialog.setOnCancelListener(new CancelTimerListener(this, countdown.callbacks));
      progressDialog.show();
      // Started only after the dialog shows; with 10000 ms and a 1000 ms interval the text counts
      // down from 10 s.
      countdown.callbacks.start(); }
    else if (item.equals("Sensors")) {
      LinearLayout layout = column();
      TextView names = new TextView(this);
      // Empty names still leave two line breaks in the text.
      names.setText(firstSensorName + "\n" + secondSensorName + "\n" + thirdSensorName);
      CheckBox disconnect = new CheckBox(this), option = new CheckBox(this);
      disconnect.setText("disconnect");
      option.setText("sensors on"); option.setChecked(!optionDisabled);
      option.setOnCheckedChangeListener(new ToggleSettingListener(this));
      layout.addView(names); layout.addView(disconnect); layout.addView(option);
      dialog(item, layout, new DisconnectConfirmListener(this, disconnect)).show(); }
    else if (item.equals("Bookmarks")) new BookmarkDialogCallbacks(this);
    else super.handleItem(item); }
}
