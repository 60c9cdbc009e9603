/*
 * Adds the Account item above the track layer: it builds four text views and a disabled button in
 * a dialog, shows it, then starts ConfigStatusCallbacks to fill it in off the UI thread. Other
 * items pass down.
 */
package com.cyratia.stracks;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialogs.CustomDialog;
import views.StatusField;

/**
 * The activity's account layer: the account panel and the messages.
 */
abstract class sTracksAccount extends sTracksTrack {
  final String noAccountText = "No account", accountText = "Account", loginText = "Log in", logoutText = "Log out";
  StatusField statusField; AccountMessageTask messages;
  TextView accountStatusView, accountNameView, accountActionView, expiryView; Button accountButton;
  // The account's end, in epoch seconds.
  long expiryTime;

  void showMessage(String text) { statusField.setText(text); }

  @Override void handleItem(String item) {
    if (!item.equals("Account")) { super.handleItem(item); return; }
    LinearLayout layout = column();
    TextView[] views = new TextView[4];
    for (int i = 0; i < 4; i++) layout.addView(views[i] = new TextView(this));
    // These fields are reassigned each time the panel opens, so they point at the latest panel's
    // views.
    accountStatusView = views[0]; accountNameView = views[1]; accountActionView = views[2]; expiryView = views[3];
    accountButton = new Button(this);
    accountButton.setText(accountText); accountButton.setEnabled(false);
    layout.addView(accountButton);
    CustomDialog panel = dialog(item, layout, null);
    panel.show();
    new ConfigStatusCallbacks(this, panel).start(); }
}
