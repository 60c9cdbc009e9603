/*
 * Robolectric tests that drive the activity through its menu titles. They check the account panel,
 * the status message, the sensor commands, the bookmark popup and the address lookup, using
 * helpers inherited from AppTest and the shadows of the application and the Geocoder.
 */
package com.cyratia.stracks;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;

import java.util.List;
import java.util.Locale;

import messages.MessageReceiver;
import signin.SignIn;

public class AccountTest extends AppTest {
  @Test public void panelShowsNoAccountOrTheSignedInOne() throws Exception {
    menu("Account");
    await(() -> app.accountStatusView.getText().toString().equals("No account"));
    assertEquals("Log in", app.accountActionView.getText().toString());
    // Signed out, the panel must show the log-in action with its button gone.
    assertEquals(View.GONE, app.accountButton.getVisibility());

    // The account is reset in finally so later tests start signed out even when an assert fails.
    SignIn.setAccount("Ann", "Lee", 4102488000L);
    try {
      menu("Account");
      await(() -> app.accountNameView.getText().toString().equals("Ann Lee"));
      assertEquals("Log out", app.accountActionView.getText().toString());
      assertTrue(app.expiryView.getText().toString().startsWith("bis  2100-01-01"));
      assertEquals(View.VISIBLE, app.accountButton.getVisibility());
    } finally { SignIn.setAccount("", "", 0); }
  }

  @Test public void messageShowsInStatusField() {
    app.sendBroadcast(new Intent(MessageReceiver.ACTION).putExtra("text", "Hello"));
    idle();
    assertEquals("Hello", app.statusField.getText().toString());
  }

  void assertRestart(String argument) {
    List<Intent> sent = shadowOf(app.getApplication()).getBroadcastIntents();
    // Only the last broadcast is checked, so each call must directly follow the click it tests.
    assertEquals("ant_restart", sent.get(sent.size() - 1).getStringExtra("command"));
    assertEquals(argument, sent.get(sent.size() - 1).getStringExtra("argument"));
  }

  @Test public void sensorsRestartOrDisconnect() {
    app.firstSensorName = "HRM"; app.secondSensorName = "Cad"; app.thirdSensorName = "Foot";
    AlertDialog dialog = menu("Sensors");
    assertTrue(texts(dialog).contains("|HRM\nCad\nFoot|"));
    // OK with disconnect unchecked must send the restart command with an empty argument and keep
    // the names.
    click(dialog, BUTTON_POSITIVE);
    assertRestart("");
    assertEquals("HRM", app.firstSensorName);

    dialog = menu("Sensors");
    find(dialog, CheckBox.class, 0).setChecked(true);
    find(dialog, CheckBox.class, 1).setChecked(false);
    // Unchecking sensors on must save optionDisabled at once, before OK is pressed.
    assertTrue(app.getSharedPreferences("stracks", 0).getBoolean("optionDisabled", false));
    click(dialog, BUTTON_POSITIVE);
    assertRestart("disconnect");
    // After a disconnect all three names must be empty.
    assertEquals("", app.firstSensorName + app.secondSensorName + app.thirdSensorName);
  }

  @Test public void bookmarkOpensItsPage() {
    app.urlSuffix = "?s=1";
    menu("Bookmarks");
    // The click below picks position 1, the second default line, so the expected url is that line
    // with urlSuffix appended.
    PopupWindow popup = shadowOf(app.getApplication()).getLatestPopupWindow();
    ((ListView) popup.getContentView()).performItemClick(null, 1, 1);
    idle();
    assertFalse(popup.isShowing());
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals("https://www.wikipedia.org/?s=1", intent.getStringExtra("url"));
    assertEquals(app.bookmarks, intent.getStringExtra("bookmarks"));
  }

  @Test public void addressOfTheLastPointOnly() throws Exception {
    Address address = new Address(Locale.US);
    address.setAddressLine(0, "1 Main St, Springfield");
    shadowOf(app.geocoder).setFromLocation(List.of(address));
    menu("Address");
    // With no last point no lookup may run; the sleep and idle give a stray one time to finish
    // before the view is checked empty.
    Thread.sleep(100);
    idle();
    assertEquals("", app.addressView.getText().toString());
    app.lastLocation = new Location("track");
    menu("Address");
    // The two parts of the address are expected on separate lines.
    await(() -> app.addressView.getText().toString().equals("1 Main St\nSpringfield"));
  }
}
