/*
 * Adds the page display above the dialog layer: refreshPages shows or hides each page and rebuilds
 * its text on every run, and zoom moves every page's text size in steps.
 */
package com.cyratia.stracks;

import android.view.View;
import android.widget.TextView;

/**
 * The activity's layout layer: which pages show, what they show, and their zoom.
 */
abstract class sTracksLayout extends sTracksDialog {
  static final float TEXT_SIZE = 20;
  // Bit i shows page i, if it is enabled; 0 shows every enabled page.
  int displayMode = 0;
  float textSize = TEXT_SIZE, zoomFactor = 1;

  /** The line that shows field f of fieldNames. */
  abstract String fieldText(int field);

  /** 0 resets the zoom, any other factor multiplies it; the pages' text size moves there in steps. */
  void zoom(float factor) {
    // Zoom compounds: a factor of 2 twice gives 4, a target of 80; 0 returns to 20. The steps
    // start from the current textSize, even mid-animation.
    zoomFactor = factor == 0 ? 1 : zoomFactor * factor;
    handler.post(new LayoutAnimationTask(this, textSize, TEXT_SIZE * zoomFactor)); }

  void setTextSize(float size) {
    textSize = size;
    for (TextView view : pageViews) view.setTextSize(size); }

  void refreshPages() {
    for (int i = 0; i < pageViews.length; i++) {
      // A displayMode of 0b101 shows pages 0 and 2 if enabled; a disabled page stays hidden in
      // every mode.
      boolean shown = pageEnabled[i] && (displayMode == 0 || (displayMode >> i & 1) == 1);
      pageViews[i].setVisibility(shown ? View.VISIBLE : View.GONE);
      StringBuilder text = new StringBuilder();
      for (int f = 0; f < fieldNames.length; f++)
        if ((pageFields[i] >> f & 1) == 1) text.append(text.length() > 0 ? "\n" : "").append(fieldText(f));
      pageViews[i].setText(text); }}
}
