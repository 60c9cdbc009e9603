/*
 * Carries a target and a payload, and run applies one of four UI updates chosen by the kind its
 * constructor sets. Kind 0 shows an account message, kind 1 refreshes the config's account status
 * from a name pair, kind 2 writes an address over several lines, and kind 3 adds a disabled,
 * ticked checkbox entry to a page dialog. Target and payload are held as Object and cast back in
 * run, so each constructor fixes which branch is valid.
 */
package com.cyratia.stracks;

import android.location.Address;
import android.view.View;
import android.widget.CheckBox;

import java.text.SimpleDateFormat;

class UiUpdateTask implements Runnable {
  public final int kind;
  final Object target;
  final Object payload;

  public UiUpdateTask(ConfigStatusCallbacks owner, String[] name) {
    target = owner; payload = name; kind = 1;
  }
  
  public UiUpdateTask(AccountMessageTask owner, String name) {
    target = owner; payload = name; kind = 0;
  }

  public UiUpdateTask(PageDialogCallbacks owner, String name) {
    target = owner; payload = name; kind = 3;
  }

  public UiUpdateTask(AddressTextHolder owner, Address address) {
    target = owner; payload = address; kind = 2;
  }

  @Override 
  public void run() { switch (kind) { case 0:
      AccountMessageTask task0 = (AccountMessageTask) target;
      String text = (String) payload;
      task0.account.showMessage(text);
      break;
    case 1:
      com.cyratia.stracks.ConfigStatusCallbacks task1 = (com.cyratia.stracks.ConfigStatusCallbacks) target;
      String[] info = (String[]) payload;
      task1.config.accountButton.setEnabled(true);
      // An empty first entry means no account; info must be non-null and, when logged in, hold at
      // least two entries.
      boolean isLoggedIn = !info[0].equals("");
      if (!isLoggedIn) {
        task1.config.accountStatusView.setText(task1.config.noAccountText);
        task1.config.accountNameView.setText("");
        task1.config.accountActionView.setText(task1.config.loginText);
        task1.config.accountActionView.setTextColor(0xff008020);
        task1.config.expiryView.setVisibility(View.INVISIBLE);
        task1.config.accountButton.setVisibility(View.GONE);
      } 
      else {
        // expiryTime is in seconds, and the 1000L keeps the multiplication in long arithmetic.
        long expirationMillis = task1.config.expiryTime * 1000L;
        long nowMillis = System.currentTimeMillis();
        // Once the time has passed, expiryView gets no new text, though it is still made visible
        // below.
        if (nowMillis > expirationMillis)
          task1.config.accountStatusView.setText(task1.config.accountText);
        else { // show end date:
          SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
          task1.config.expiryView.setText("bis  " + dateFormat.format(expirationMillis));
        }
        task1.config.accountStatusView.setText(task1.config.accountText);
        task1.config.accountNameView.setText(info[0] + " " + info[1]);
        task1.config.accountActionView.setText(task1.config.logoutText);
        task1.config.accountActionView.setTextColor(0xffa00000);
        task1.config.expiryView.setVisibility(View.VISIBLE);
        task1.config.accountButton.setVisibility(View.VISIBLE);
      }
      break;
    case 2:
      AddressTextHolder task2 = (AddressTextHolder) target;
      Address address = (Address) payload;
      // Android returns -1 when the address has no lines, so maxIndex + 1 is the line count and
      // zero lines give an empty string.
      int maxIndex = address.getMaxAddressLineIndex();
      String addr = "";
      // A single line is split at commas with one trimmed part per line, so "A, B" becomes "A\nB";
      // several lines are joined with newlines, untrimmed.
      if (maxIndex + 1 == 1) {
        String line = address.getAddressLine(0);
        String[] fields = line.split(",");
        for (int adx = 0; adx < fields.length; adx++) {
          if (adx > 0) addr += "\n";
          addr += fields[adx].trim(); }}
      else {
        for (int adx = 0; adx < maxIndex + 1; adx++) {
          if (adx > 0) addr += "\n";
          addr += address.getAddressLine(adx); }}
      task2.addressView.setText(addr);
      break;
    case 3:
      PageDialogCallbacks task3 = (PageDialogCallbacks) target;
      String entryText = (String) payload;
      CheckBox entry = (CheckBox) task3.dialog.createCheckBox();
      entry.setText(" " + entryText);
      entry.setTypeface(task3.typeface);
      entry.setTextSize(17);
      // Disabled and ticked, the entry shows as fixed and cannot be toggled.
      entry.setEnabled(false);
      entry.setChecked(true);
      task3.container.addView(entry);
      break; }}
}
