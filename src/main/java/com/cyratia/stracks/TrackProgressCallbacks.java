/*
 * A TrackFileReader over one track directory. Each point read bumps the count and posts a
 * ProgressTextTask with the bytes read so far and a line of points and distance; onPoint returns
 * true for every point.
 */
package com.cyratia.stracks;

import android.location.Location;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import replay.TrackFileReader;

/**
 * Reads a selected track and shows the bytes read, its points and its distance.
 */
class TrackProgressCallbacks extends TrackFileReader {
  final sTracksConfig config; final ProgressBar progressBar; final TextView statusView;
  int points = 0;

  TrackProgressCallbacks(sTracksConfig config, File directory, ProgressBar progressBar, TextView statusView) {
    super(directory); this.config = config; this.progressBar = progressBar; this.statusView = statusView; }

  @Override public boolean onPoint(int tick, Location loc, double speed, double distance, double accum, int hr, int cadence) {
    points++;
    // accum is in metres: 12340 m at a factor of 1 shows as 12.34 km.
    config.handler.post(new ProgressTextTask(this, bytesRead(), String.format("%d points, %.2f %s", points,
        accum / 1000 * config.distanceScale.xFactor, config.distanceUnit)));
    return true; }
}
