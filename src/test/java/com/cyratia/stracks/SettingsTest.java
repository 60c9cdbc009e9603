/*
 * Tests of the settings dialogs the options menu opens (Data pages, the page field editor, Units,
 * Sound and Reload). Each test checks what OK stores in the "stracks" preferences, that Cancel
 * changes nothing, and how the page texts and visibility follow. page(i) moves the clock on before
 * reading a page, so refreshes the app has queued get applied first.
 */
package com.cyratia.stracks;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.cyratia.widgets.MySpinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class SettingsTest extends AppTest {
  /**
   * The same preferences file the app is expected to write, so a test can read what a dialog
   * saved.
   */
  SharedPreferences prefs() { return app.getSharedPreferences("stracks", 0); }
  /**
   * Advancing the clock one second first lets a delayed page refresh run before the text is read.
   */
  String page(int i) { ShadowLooper.idleMainLooper(1, SECONDS); return app.pageViews[i].getText().toString(); }

  @Test public void dataPagesOkStoresBoxesCancelKeepsPageZero() {
    AlertDialog dialog = menu("Data pages");
    // There is one box per page, in breadth-first order. Page 0's box is disabled, so that page
    // can't be switched off here.
    CheckBox last = find(dialog, CheckBox.class, 2);
    assertFalse(find(dialog, CheckBox.class, 0).isEnabled());
    last.setChecked(false);
    // Clearing a box also disables the view after it in the same row.
    assertFalse(((ViewGroup) last.getParent()).getChildAt(1).isEnabled());
    click(dialog, BUTTON_POSITIVE);
    // The default is true, so reading false proves OK wrote the key.
    assertFalse(prefs().getBoolean("page2", true));
    // Called only to move the clock on so the page visibility update runs.
    page(0);
    assertEquals(View.GONE, app.pageViews[2].getVisibility());

    // Page 0 is switched off directly. After Cancel, page 0 must be on again and box 1, cleared in
    // the dialog, must have had no effect.
    app.pageEnabled[0] = false;
    dialog = menu("Data pages");
    find(dialog, CheckBox.class, 1).setChecked(false);
    click(dialog, BUTTON_NEGATIVE);
    assertTrue(app.pageEnabled[0] && app.pageEnabled[1]);
  }

  @Test public void helpOpensDataPagesHtml() throws Exception {
    click(menu("Data pages"), BUTTON_NEUTRAL);
    Intent intent = shadowOf(app).getNextStartedActivity();
    assertEquals("com.cyratia.activity.WebViewActivity", intent.getComponent().getClassName());
    assertEquals("file:///android_asset/data_pages.html", intent.getStringExtra("url"));
    // Opening the asset throws IOException if data_pages.html is not in the assets, so this proves
    // the link has a target.
    app.getAssets().open("data_pages.html").close();
  }

  @Test public void editorTogglesAFieldOfItsPage() {
    // ImageButton 1 opens the editor for the second page. In the editor, box 0 holds the page name
    // and box 6 holds the heart rate.
    find(menu("Data pages"), ImageButton.class, 1).performClick();
    idle();
    AlertDialog editor = ShadowAlertDialog.getLatestAlertDialog();
    CheckBox name = find(editor, CheckBox.class, 0), heartRate = find(editor, CheckBox.class, 6);
    assertEquals(" Page 2", name.getText().toString());
    assertFalse(name.isEnabled());
    assertEquals(" Heart rate", heartRate.getText().toString());
    heartRate.setChecked(true);
    idle();
    // 0x38 is bits 3 to 5 set. The mask for page index 1 is stored under "fields1".
    assertEquals(0x38, prefs().getInt("fields1", 0));
    // With no track loaded, the new line shows heart rate 0 with a range of 0-0.
    assertTrue(page(1).endsWith("\nHeart rate 0 (0-0)"));
  }

  @Test public void unitsImperialSurvivesRestartMetricBackCancelKeeps() {
    // 1609.344 m is exactly one mile. The 100 m ascent gives 100 × 3.2808 = 328.08, shown as "328
    // ft".
    app.totalDistance = 1609.344;
    app.ascent = 100;
    AlertDialog dialog = menu("Units");
    // Radio id 2001 is the choice the assertions pair with miles and feet; 2000 gives km and m.
    find(dialog, RadioGroup.class, 0).check(2001);
    find(dialog, CheckBox.class, 0).setChecked(true);
    click(dialog, BUTTON_POSITIVE);
    assertTrue(page(0).endsWith("Distance 1.00 mi\nAscent 328 ft"));
    // A second activity built on the same preferences shows that the units are loaded at start,
    // not only held in memory.
    sTracksMain restarted = Robolectric.buildActivity(sTracksMain.class).setup().get();
    assertEquals("ft", restarted.heightUnit);
    assertEquals(3.2808, restarted.altitudeScale.yFactor, 0.0001);
    assertTrue(restarted.unitOption);

    dialog = menu("Units");
    find(dialog, RadioGroup.class, 0).check(2000);
    click(dialog, BUTTON_POSITIVE);
    // Back in metric, 1609.344 m rounds to 1.61 km and the ascent is 100 m again.
    assertTrue(page(0).endsWith("Distance 1.61 km\nAscent 100 m"));
    dialog = menu("Units");
    find(dialog, RadioGroup.class, 0).check(2001);
    // Cancel after choosing 2001 leaves the metric units in place.
    click(dialog, BUTTON_NEGATIVE);
    assertEquals("km", app.distanceUnit);
  }

  Object pick(AlertDialog dialog, int row) {
    Spinner rows = find(dialog, Spinner.class, 0);
    // Calls the row spinner's listener directly, so the option spinner gets the row's choices at
    // once.
    rows.getOnItemSelectedListener().onItemSelected(rows, null, row, row);
    return find(dialog, MySpinner.class, 0).getSelectedItem();
  }

  @Test public void soundRowSwapsOptionsAndOkKeepsChoice() {
    AlertDialog dialog = menu("Sound");
    // Row 2's options start on "en". Choosing index 1 and pressing OK stores "de", which the
    // dialog shows when reopened. Row 0's index 1 is stored as "voice" under "mode0".
    assertEquals("en", pick(dialog, 2));
    find(dialog, MySpinner.class, 0).setSelection(1);
    click(dialog, BUTTON_POSITIVE);
    dialog = menu("Sound");
    assertEquals("de", pick(dialog, 2));
    assertEquals("silent", pick(dialog, 0));
    find(dialog, MySpinner.class, 0).setSelection(1);
    click(dialog, BUTTON_POSITIVE);
    assertEquals("de", prefs().getString("locale2", ""));
    assertEquals("voice", prefs().getString("mode0", ""));
  }

  @Test public void reloadShowsSavedSettings() {
    // commit() writes at once, so Reload reads these values: units 1 gives miles, and page1 false
    // hides page 1.
    prefs().edit().putInt("units", 1).putBoolean("page1", false).commit();
    menu("Reload");
    assertEquals("mi", app.distanceUnit);
    page(1);
    assertEquals(View.GONE, app.pageViews[1].getVisibility());
  }
}
