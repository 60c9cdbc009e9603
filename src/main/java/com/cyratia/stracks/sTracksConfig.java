/*
 * Base of a chain of abstract activity layers, each adding menu items by overriding handleItem and
 * passing unmatched titles down. This layer loads page, unit and sound settings from the private
 * stracks preferences in onCreate, keeps them in fields the dialogs edit, and writes them back
 * through savePreferences. It also holds the shared helpers: the main-thread handler, dialog and
 * column builders, dp-based layout setters, and the track directories under the files directory.
 */
package com.cyratia.stracks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyratia.activity.WebViewActivity;
import com.cyratia.widgets.MySpinner;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

import dialogs.CustomDialog;

/**
 * The activity's first layer: preferences, units, data pages, sound rows and the track list.
 */
abstract class sTracksConfig extends Activity {
  /**
   * Bound to the main looper, so whatever is posted here runs on the UI thread even when posted
   * from a worker thread.
   */
  final Handler handler = new Handler(Looper.getMainLooper());
  final String okText = "OK", cancelText = "Cancel", dataPagesTitle = "Data pages";
  /**
   * pageNames, pageEnabled and pageFields, like spinnerModes and spinnerLocales, are indexed 0 to
   * 2 together; reload and savePreferences loop over exactly three.
   */
  final String[] pageNames = {"Page 1", "Page 2", "Page 3"};
  final String[] fieldNames = {"Time", "Distance", "Ascent", "Altitude", "Pressure", "Heart rate", "Cadence"};
  final boolean[] pageEnabled = new boolean[3];
  // Bit f of pageFields[i] shows field f on page i.
  final int[] pageFields = new int[3];
  TextView[] pageViews; ProgressBar progressBar; TextView statusView;
  long selectedId = -1; int selectedIndex = -1;
  int unitSystem; boolean unitOption; String distanceUnit, heightUnit;
  final Scale altitudeScale = new Scale(), distanceScale = new Scale(), speedScale = new Scale();
  final String[] spinnerPrompts = {"Announcements", "Alarm", "Language"};
  final String[] spinnerModes = new String[3], spinnerLocales = new String[3];
  final String defaultLocale = "en";
  SpinnerOptions soundRows; MySpinner soundSpinner;
  boolean optionDisabled; String urlSuffix, bookmarks;

  /** Logs its string, then runs execute on the handler it is posted to. */
  abstract class ConfigBackgroundTask implements Runnable {
    final String string;
    ConfigBackgroundTask(String string) { this.string = string; }
    public abstract void execute();
    @Override public void run() { log(string); execute(); }
  }

  /**
   * reload runs inside super.onCreate, so every subclass's onCreate code sees the loaded settings.
   */
  @Override protected void onCreate(Bundle state) { super.onCreate(state); reload(); }

  void log(String text) { Log.d("sTracks", text); }

  void reload() {
    SharedPreferences p = getSharedPreferences("stracks", MODE_PRIVATE);
    for (int i = 0; i < 3; i++) {
      pageEnabled[i] = p.getBoolean("page" + i, true);
      // The default masks split the seven fields: page 0 gets 0x7 (Time, Distance, Ascent), page 1
      // gets 0x18 (Altitude, Pressure), page 2 gets 0x60 (Heart rate, Cadence).
      pageFields[i] = p.getInt("fields" + i, i == 0 ? 0x7 : i == 1 ? 0x18 : 0x60);
      spinnerModes[i] = p.getString("mode" + i, "silent");
      spinnerLocales[i] = p.getString("locale" + i, null); }
    unitSystem = p.getInt("units", 0); unitOption = p.getBoolean("unitOption", false);
    // reload sets only distanceScale's x and altitudeScale's y; speedScale and the other two
    // factors keep whatever they held.
    distanceScale.setXFactor(p.getFloat("distanceFactor", 1)); altitudeScale.setYFactor(p.getFloat("heightFactor", 1));
    optionDisabled = p.getBoolean("optionDisabled", false);
    urlSuffix = p.getString("urlSuffix", "");
    bookmarks = p.getString("bookmarks", "https://www.openstreetmap.org/\nhttps://www.wikipedia.org/");
    updateUnits(); }

  void savePreferences(boolean now) {
    SharedPreferences.Editor e = getSharedPreferences("stracks", MODE_PRIVATE).edit();
    for (int i = 0; i < 3; i++) e.putBoolean("page" + i, pageEnabled[i]).putInt("fields" + i, pageFields[i])
        .putString("mode" + i, spinnerModes[i]).putString("locale" + i, spinnerLocales[i]);
    e.putInt("units", unitSystem).putBoolean("unitOption", unitOption).putBoolean("optionDisabled", optionDisabled)
        .putFloat("distanceFactor", (float) distanceScale.xFactor).putFloat("heightFactor", (float) altitudeScale.yFactor);
    // commit blocks until the file is written; apply returns at once and writes in the background.
    if (now) e.commit(); else e.apply(); }

  /**
   * Any unitSystem other than 0 counts as imperial, giving mi and ft.
   */
  void updateUnits() { distanceUnit = unitSystem == 0 ? "km" : "mi"; heightUnit = unitSystem == 0 ? "m" : "ft"; }

  /**
   * Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, which
   * becomes 5.
   */
  int dpToPx(int dp) { return (int) (dp * getResources().getDisplayMetrics().density + 0.5f); }
  /**
   * These setters cast the view's layout params to LinearLayout's, so the view must already sit in
   * a LinearLayout. They change the params in place and don't request a new layout.
   */
  LinearLayout.LayoutParams params(View view) { return (LinearLayout.LayoutParams) view.getLayoutParams(); }
  void setWeight(View view, float weight) { params(view).weight = weight; }
  void setWidth(View view, int dp) { params(view).width = dpToPx(dp); }
  void setTopMargin(View view, int dp) { params(view).topMargin = dpToPx(dp); }
  void setBottomMargin(View view, int dp) { params(view).bottomMargin = dpToPx(dp); }

  void setHelpPage(CustomDialog dialog, String page) {
    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "Help", new ConfigItemClickListener(this, page)); }

  /**
   * Every dialog gets OK and Cancel, and ok is passed on as given, even null. A null content skips
   * setContent, which showTrack uses to show a message instead.
   */
  CustomDialog dialog(String title, View content, DialogInterface.OnClickListener ok) {
    CustomDialog dialog = new CustomDialog(this);
    dialog.setTitle(title);
    if (content != null) dialog.setContent(content);
    dialog.setPositiveButton(okText, ok);
    dialog.setNegativeButton(cancelText, null);
    return dialog; }

  LinearLayout column() { LinearLayout layout = new LinearLayout(this); layout.setOrientation(LinearLayout.VERTICAL); return layout; }

  /**
   * The bottom of the layer chain: a title nothing here matches is ignored, and one ending in
   * .html opens that file from the app's assets in WebViewActivity.
   */
  void handleItem(String item) {
    if (item.endsWith(".html"))
      startActivity(new Intent(this, WebViewActivity.class).putExtra("url", "file:///android_asset/" + item));
    else if (item.equals("Data pages")) handler.post(new DataPagesDialogTask(this, item));
    else if (item.equals("Reload")) handler.post(new ConfigReloadTask(this, item));
    else if (item.equals("Tracks")) showTracks();
    else if (item.equals("Units")) {
      RadioGroup group = new RadioGroup(this);
      for (int i = 0; i < 2; i++) {
        RadioButton button = new RadioButton(this);
        // Each button's id is 2000 plus its unit system, so check(2000 + unitSystem) selects the
        // saved one: imperial, 1, checks id 2001.
        button.setId(2000 + i); button.setText(i == 0 ? "metric" : "imperial"); group.addView(button); }
      group.check(2000 + unitSystem);
      CheckBox box = new CheckBox(this); box.setText("unit option"); box.setChecked(unitOption); group.addView(box);
      CustomDialog dialog = dialog(item, group, new UnitChoiceListener(this, group, box));
      dialog.setOnCancelListener(new EmptyCancelListener(this));
      dialog.show(); }
    else if (item.equals("Sound")) {
      String[] locales = {"en", "de", "fr"};
      Spinner rows = new Spinner(this);
      rows.setAdapter(soundRows = new SpinnerOptions(this, spinnerPrompts));
      soundSpinner = new MySpinner(this);
      rows.setOnItemSelectedListener(new SpinnerSelectionListener(this, soundRows, soundSpinner,
          new SpinnerOptions(this, locales), new SpinnerOptions(this, new String[] {"silent", "voice"}),
          new SpinnerOptions(this, new String[] {"silent", "beep"}), locales));
      LinearLayout layout = column();
      layout.addView(rows); layout.addView(soundSpinner);
      dialog(item, layout, new ConfigConfirmListener(this)).show(); }
  }

  /** Keeps the sound spinner's choice for the current row. */
  void applySettings() {
    // soundRows.current picks the target: picking beep on row 1 sets spinnerModes[1], while a
    // choice on row 2 sets spinnerLocales[2].
    String choice = (String) soundSpinner.getSelectedItem();
    if (soundRows.current < 2) spinnerModes[soundRows.current] = choice; else spinnerLocales[soundRows.current] = choice;
    savePreferences(true); }

  File trackDir(long id) { return new File(getFilesDir(), "tracks/" + id); }

  /**
   * Sums the lengths of the directory's direct children only; a missing directory makes listFiles
   * return null and gives 0.
   */
  long trackBytes(File dir) {
    long bytes = 0;
    File[] files = dir.listFiles();
    if (files != null) for (File file : files) bytes += file.length();
    return bytes; }

  void showTracks() {
    String[] ids = new File(getFilesDir(), "tracks").list();
    if (ids == null) ids = new String[0];
    // Sorted as numbers, not text: ids 9, 10 and 100 keep that order, where a text sort gives 10,
    // 100, 9. A name that isn't a number throws.
    Arrays.sort(ids, Comparator.comparingLong(Long::parseLong));
    ListView rows = new ListView(this);
    rows.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids));
    CustomDialog list = dialog("Tracks", rows, null);
    rows.setOnItemClickListener(new TrackRowListener(this, list));
    list.show(); }

  void showTrack(long id, int index, CustomDialog list) {
    CustomDialog dialog = dialog("Track " + id, null, new SelectItemListener(this, id, index));
    // Whole kilobytes, rounded down: 2047 bytes shows 1 KB.
    dialog.setMessage(trackBytes(trackDir(id)) / 1024 + " KB");
    dialog.setOnCancelListener(new TrackCancelListener(this, id, index, list));
    dialog.show(); }

  void selectEntry(int index) {
    File dir = trackDir(selectedId);
    progressBar.setMax((int) trackBytes(dir));
    new TrackProgressCallbacks(this, dir, progressBar, statusView).start(); }
}
