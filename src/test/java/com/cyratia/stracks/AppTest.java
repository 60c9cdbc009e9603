/*
 * Base for the Robolectric tests of sTracksMain. Before each test, start() builds a fresh
 * activity. The helpers then act on it as a user would: menu() picks an options item by its title
 * and returns the dialog it opened, click(), find() and texts() work inside that dialog, and
 * track() writes a CSV track where the app looks for it. Each UI step ends by idling the main
 * looper, so work the app posts has run before the next assertion, and await() adds real waiting
 * for work done on other threads.
 */
package com.cyratia.stracks;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

/** Starts the launcher activity and works it as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  /**
   * The activity under test, replaced before every test.
   */
  sTracksMain app;

  /**
   * setup() takes the activity through creation to a resumed, visible state, so menus and views
   * are ready.
   */
  @Before public void start() { app = Robolectric.buildActivity(sTracksMain.class).setup().get(); }

  /**
   * Runs only the main looper tasks that are due now; delayed ones need the clock moved on, as the
   * tests do with idleMainLooper.
   */
  void idle() { shadowOf(Looper.getMainLooper()).idle(); }

  /** Waits for work on other threads, running what they post to the UI thread. */
  void await(BooleanSupplier done) throws InterruptedException {
    // At most 500 rounds of 10 ms, about 5 s of real time; idling in each round runs what other
    // threads posted, which is often what makes done true.
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) { Thread.sleep(10); idle(); }
    // Checked again because the loop also stops after the last round without the condition ever
    // holding.
    if (!done.getAsBoolean()) throw new AssertionError("timed out");
  }

  /**
   * Every item whose title matches is selected. If none matches, the result is whatever dialog was
   * shown last, which can be null.
   */
  AlertDialog menu(String title) {
    Menu menu = new RoboMenu(app);
    app.onCreateOptionsMenu(menu);
    for (int i = 0; i < menu.size(); i++)
      if (menu.getItem(i).getTitle().equals(title)) app.onOptionsItemSelected(menu.getItem(i));
    idle();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  void click(AlertDialog dialog, int which) { dialog.getButton(which).performClick(); idle(); }

  /**
   * A breadth-first walk: the list grows while it is read, so the index reaches every descendant,
   * level by level; find() counts its n in this order.
   */
  static List<View> views(AlertDialog dialog) {
    List<View> views = new ArrayList<>(List.of(dialog.getWindow().getDecorView()));
    for (int i = 0; i < views.size(); i++)
      if (views.get(i) instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) views.get(i);
        for (int c = 0; c < group.getChildCount(); c++) views.add(group.getChildAt(c)); }
    return views;
  }

  /** The n-th view of the type in the dialog. */
  static <T extends View> T find(AlertDialog dialog, Class<T> type, int n) {
    // n counts from 0. get() throws NoSuchElementException, failing the test, when there are fewer
    // than n + 1 views of the type.
    return views(dialog).stream().filter(type::isInstance).map(type::cast).skip(n).findFirst().get();
  }

  /** The texts of the dialog's views, each followed by "|". */
  static String texts(AlertDialog dialog) {
    // Ending every text with "|" lets a test match one whole text by putting "|" on both sides of
    // it.
    return views(dialog).stream().filter(TextView.class::isInstance).map(v -> ((TextView) v).getText() + "|")
        .collect(Collectors.joining());
  }

  void track(long id, String... lines) throws IOException {
    File dir = app.trackDir(id);
    dir.mkdirs();
    // Each line ends in "\n", so the file length is the lines joined by "\n" plus one; TrackTest
    // compares the progress bar with that number.
    try (FileWriter out = new FileWriter(new File(dir, "1.csv"))) { for (String line : lines) out.write(line + "\n"); }
  }
}
