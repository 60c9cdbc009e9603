/*
 * Tests of the main screen: the buttons above the pages step the text size, the mode button cycles
 * which of the three pages are visible, and touching a page changes its text color while the
 * finger is down. Buttons are found by their position in the row.
 */
package com.cyratia.stracks;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class MainScreenTest extends AppTest {
  Button button(int index) {
    // The button row is the first child of the pages' parent. In the tests, indexes 0 to 3 change
    // the size and 4 changes the mode.
    return (Button) ((LinearLayout) ((ViewGroup) app.pageViews[0].getParent()).getChildAt(0)).getChildAt(index); }

  void zoomTo(int index, float size) throws InterruptedException {
    button(index).performClick();
    // The new size can arrive after the click, so the test polls for it, allowing a 0.01
    // difference for float rounding.
    await(() -> Math.abs(app.pageViews[2].getTextSize() - size) < 0.01f);
  }

  @Test public void zoomButtonsStepTheTextSize() throws InterruptedException {
    zoomTo(0, 30);
    zoomTo(1, 67.5f);
    zoomTo(2, 45);
    zoomTo(3, 20);
  }

  @Test public void modeCyclesThePagesShown() {
    // '+' means VISIBLE and '-' means GONE, for pages 0 to 2. The pairs fit bit i of displayMode
    // showing page i, with 0 showing all three; for example 5 = 0b101 shows pages 0 and 2.
    String[] shown = {"++-", "+-+", "-++", "+++"};
    int[] modes = {3, 5, 6, 0};
    for (int m = 0; m < 4; m++) {
      button(4).performClick();
      assertEquals(modes[m], app.displayMode);
      // Moves the clock on one second so visibility changes posted with a delay have run.
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      for (int i = 0; i < 3; i++)
        assertEquals(shown[m].charAt(i) == '+' ? View.VISIBLE : View.GONE, app.pageViews[i].getVisibility()); }
  }

  @Test public void touchHighlightsAPage() {
    // A press at (1, 1) turns the text white, and lifting the finger brings back 0xff303030.
    app.pageViews[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    assertEquals(0xffffffff, app.pageViews[1].getCurrentTextColor());
    app.pageViews[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    assertEquals(0xff303030, app.pageViews[1].getCurrentTextColor());
  }
}
