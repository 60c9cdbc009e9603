/*
 * Tests of the Tracks list and of Replay. Tracks are CSV files written under numeric ids; each
 * test selects a track and checks the status line, the progress bar and the three pages after the
 * track is read on another thread. Replay starts after a 10 s countdown or at once, and can be
 * cancelled before it begins.
 */
package com.cyratia.stracks;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static java.util.concurrent.TimeUnit.SECONDS;

public class TrackTest extends AppTest {
  // The last point has no heart rate and cadence: the ones before stay shown.
  final String[] points = {"1000,48.000,11.0,500,120,80", "3000,48.001,11.0,510,140,90", "4000,48.002,11.0,505,0,0"};

  @Test public void rowSelectsTrackOnOkAndOnCancel() throws Exception {
    track(5, points[0]);
    // Id 5 holds only the first point, and id 12 holds all three.
    track(12, points);
    AlertDialog list = menu("Tracks");
    ListView rows = find(list, ListView.class, 0);
    // Row 1 is track 12 and row 0 is track 5. The click opens a second dialog, and its OK and
    // Cancel both select the track.
    rows.performItemClick(null, 1, 1);
    idle();
    click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_POSITIVE);
    assertEquals(12, app.selectedId);
    assertEquals(1, app.selectedIndex);
    // Consecutive points are 0.001° of latitude apart, about 111 m each, so two steps give 0.22
    // km.
    await(() -> app.statusView.getText().toString().equals("3 points, 0.22 km"));
    // The progress reaches the byte count of the file: the joined lines plus the final newline.
    assertEquals(String.join("\n", points).length() + 1, app.progressBar.getProgress());
    // OK leaves the list open, while Cancel below closes it.
    assertTrue(list.isShowing());

    rows.performItemClick(null, 0, 0);
    idle();
    click(ShadowAlertDialog.getLatestAlertDialog(), BUTTON_NEGATIVE);
    assertEquals(5, app.selectedId);
    assertFalse(list.isShowing());
    await(() -> app.statusView.getText().toString().equals("1 points, 0.00 km"));
  }

  @Test public void countdownStartsReplay() throws Exception {
    track(3, points);
    app.selectedId = 3;
    AlertDialog dialog = menu("Replay");
    assertTrue(texts(dialog).contains("|Replay starts in 10 s|"));
    // Ten seconds of clock end the countdown, which closes the dialog and starts the replay.
    ShadowLooper.idleMainLooper(10, SECONDS);
    assertFalse(dialog.isShowing());
    // The points span 1000 to 4000 ms, so the replay ends at 3 s.
    await(() -> app.statusView.getText().toString().startsWith("0:00:03 h"));
    ShadowLooper.idleMainLooper(1, SECONDS);
    // The ascent counts only the climb from 500 to 510 m, not the later drop to 505 m.
    assertEquals("Time 0:00:03\nDistance 0.22 km\nAscent 10 m", app.pageViews[0].getText().toString());
    assertEquals("Altitude 505 m\nPressure 954.0 hPa", app.pageViews[1].getText().toString());
    assertEquals("Heart rate 140 (120-140)\nCadence 90 (max 90)", app.pageViews[2].getText().toString());
  }

  @Test public void startNowAndCancel() throws Exception {
    track(3, points);
    app.selectedId = 3;
    // The positive button starts the replay without the countdown.
    click(menu("Replay"), BUTTON_POSITIVE);
    await(() -> app.statusView.getText().toString().startsWith("0:00:03 h"));

    // Cleared so that any later status text from a replay would show up.
    app.statusView.setText("");
    click(menu("Replay"), BUTTON_NEGATIVE);
    assertTrue(app.cancelTime > 0);
    // Eleven seconds of clock pass the whole countdown, and 200 ms of real time give any reader
    // thread a chance to post. The status staying empty shows that no replay started.
    ShadowLooper.idleMainLooper(11, SECONDS);
    Thread.sleep(200);
    idle();
    assertEquals("", app.statusView.getText().toString());
  }
}
