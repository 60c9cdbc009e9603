/*
 * Holds the live values of a replay and turns them into page lines through fieldText, scaled into
 * the chosen units. confirm resets the values and starts TrackRecorder on the selected track's
 * directory, after which addPoint and updateTime grow distance, ascent and elapsed time. The
 * Address item looks up the last point's address; other items pass down.
 */
package com.cyratia.stracks;

import android.location.Geocoder;
import android.location.Location;
import android.widget.TextView;

import java.io.File;

/**
 * The activity's track layer: the values of the replayed track, which TrackRecorder sets.
 */
abstract class sTracksTrack extends sTracksLayout {
  final double seaLevelPressure = 1013.25;
  final double[] altitudes = new double[3];
  double totalDistance, ascent; float pressure;
  int heartRate, minHeartRate, maxHeartRate, cadence, maxCadence;
  long startTime, elapsedTime;
  // targetLocation null: no target.
  Location lastLocation, targetLocation;
  TextView addressView; Geocoder geocoder;

  /** Adds a point; altitudes[2] still holds the altitude of the point before. */
  void addPoint(Location loc, double gpsAltitude, double baroAltitude, double altitude, double homeDistance,
                double trail, double step, int flags) {
    // Only rises count, and the first point adds none: 100 m then 104 m adds 4, then 101 m adds
    // nothing.
    if (lastLocation != null && altitude > altitudes[2]) ascent += altitude - altitudes[2];
    totalDistance += step;
    lastLocation = loc; }

  double getAscent() { return ascent; }

  void updateTime(long when) {
    // The first call's time becomes the start, so elapsed time is 0 there; confirm zeroes
    // startTime to begin again.
    if (startTime == 0) startTime = when;
    elapsedTime = when - startTime; }

  String formatTime(long millis) {
    long s = millis / 1000;
    // 3725000 ms gives 1:02:05; hours aren't wrapped, so 100 hours show as 100:00:00.
    return format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60); }

  String format(String format, Object... args) { return String.format(format, args); }

  @Override String fieldText(int field) {
    String name = fieldNames[field] + " ";
    switch (field) {
      case 0: return name + formatTime(elapsedTime);
      case 1: return name + format("%.2f %s", totalDistance / 1000 * distanceScale.xFactor, distanceUnit);
      case 2: return name + format("%.0f %s", ascent * altitudeScale.yFactor, heightUnit);
      case 3: return name + format("%.0f %s", altitudes[2] * altitudeScale.yFactor, heightUnit);
      case 4: return name + format("%.1f hPa", pressure);
      case 5: return name + format("%d (%d-%d)", heartRate, minHeartRate, maxHeartRate);
      default: return name + format("%d (max %d)", cadence, maxCadence); }}

  @Override void confirm() {
    if (countdown != null) countdown.callbacks.cancel();
    totalDistance = ascent = altitudes[2] = pressure = 0;
    heartRate = minHeartRate = maxHeartRate = cadence = maxCadence = 0;
    startTime = elapsedTime = 0; lastLocation = null;
    File dir = trackDir(selectedId);
    // The bar's max here is the size in whole kilobytes.
    progressBar.setMax((int) (trackBytes(dir) / 1024));
    new TrackRecorder(this, dir, progressBar, statusView).start(); }

  @Override void handleItem(String item) {
    // The Address item starts a lookup only when a last point exists, and does nothing otherwise.
    if (!item.equals("Address")) super.handleItem(item);
    else if (lastLocation != null) new AddressTextHolder(this, lastLocation, addressView).start(); }
}
