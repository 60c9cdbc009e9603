/*
 * The concrete activity at the top of the layer chain. onCreate lays out the zoom and mode
 * buttons, the three page views, the progress bar and the status, address and message fields. It
 * then makes the Geocoder and the message receiver and starts the page refresh. Each menu title
 * goes to handleItem, which passes down the layers until one claims it.
 */
package com.cyratia.stracks;

import android.location.Geocoder;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import views.StatusField;

/**
 * The launcher: the main screen, built in code, and its options menu.
 */
public class sTracksMain extends sTracksAccount {
  /**
   * Titles must match the strings the layers compare in handleItem exactly; a title none of them
   * matches does nothing.
   */
  static final String[] ITEMS = {"Tracks", "Replay", "Data pages", "Units", "Sound", "Account", "Sensors",
      "Bookmarks", "Address", "Reload"};

  @Override protected void onCreate(Bundle state) {
    // Runs reload first, so settings are loaded before any view here is built.
    super.onCreate(state);
    LinearLayout layout = column(), buttons = new LinearLayout(this);
    String[] labels = {"+", "++", "-", "1:1", "mode"};
    View.OnClickListener[] listeners = {new LayoutZoomInListener(this), new LayoutZoomInFastListener(this),
        new LayoutZoomOutListener(this), new LayoutZoomResetListener(this), new ModeCycleClickListener(this)};
    for (int i = 0; i < labels.length; i++) {
      Button button = new Button(this);
      button.setText(labels[i]); button.setOnClickListener(listeners[i]);
      buttons.addView(button); }
    layout.addView(buttons);
    pageViews = new TextView[3];
    for (int i = 0; i < pageViews.length; i++) {
      layout.addView(pageViews[i] = new TextView(this));
      pageViews[i].setTextSize(textSize); pageViews[i].setTextColor(0xff303030);
      pageViews[i].setOnTouchListener(new TouchHighlightListener(this)); }
    layout.addView(progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal));
    layout.addView(statusView = new TextView(this));
    layout.addView(addressView = new TextView(this));
    layout.addView(statusField = new StatusField(this));
    setContentView(layout);
    geocoder = new Geocoder(this);
    messages = new AccountMessageTask(this, this, statusField, getResources().getDisplayMetrics().density);
    // Posted last, after pageViews exists, since refreshPages walks pageViews.
    handler.post(new PageRefreshTask(this)); }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    for (String item : ITEMS) menu.add(item);
    return true; }

  @Override public boolean onOptionsItemSelected(MenuItem item) { handleItem(item.getTitle().toString()); return true; }

  @Override protected void onDestroy() {
    unregisterReceiver(messages);
    // Removing every pending post also stops the PageRefreshTask loop.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy(); }
}
