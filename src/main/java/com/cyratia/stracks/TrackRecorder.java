/*
 * Feeds points read by the TrackFileReader base into the sTracksTrack. Each point passed to
 * onPoint yields an estimated pressure and distances to a reference location and the target. It
 * also updates heart-rate and cadence extremes and the track time. Progress in kilobytes and a
 * summary text are then posted to the UI through the track's handler. onTime re-sends the last
 * point with a later timestamp so time advances between points.
 */
package com.cyratia.stracks;

import android.location.Location;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import geo.LocationHelper;
import replay.TrackFileReader;

class TrackRecorder extends TrackFileReader {  
  final sTracksTrack track;
  final ProgressBar progressBar; final TextView statusView;
  /**
   * The last point's location, heart rate and cadence, kept so onTime can re-send them as a new
   * point.
   */
  Location lastLocation = null; int lastHeartRate = 0;
  int lastCadence = 0;

  TrackRecorder(sTracksTrack track, File directory, ProgressBar progressBar, TextView statusView) { 
    super(directory); this.track = track; this.progressBar = progressBar; this.statusView = statusView; }

  @Override 
  public void onTime(int tick, long when) {
    if (lastLocation != null) {
      // Only strictly later times produce a point, and nothing happens before the first point
      // arrives.
      if (when > lastLocation.getTime()) { // simulate position at time step:
        lastLocation.setTime(when);
 
        // Speed, step and accumulated values are passed as 0 for the repeated point.
        onPoint(tick, lastLocation, 0, 0, 0, lastHeartRate, lastCadence); }}
  }
  
  @Override
  public boolean onPoint(int tick, Location loc, double speed,
                       double step, double accum, int extra_hr, int extra_cadence) {
    lastLocation = loc;
    lastHeartRate = extra_hr; lastCadence = extra_cadence;
    long when = loc.getTime(); 
    // estimate pressure from altitude:
    double altitude = loc.getAltitude();
    double sealevel = track.seaLevelPressure;
    // Barometric formula P = P0 * (1 - 0.0065 h / 288.15)^5.255. For example, h = 0 gives P0, and
    // h = 1000 m with P0 = 1013.25 gives about 898.8.
    float pressure = (float) (sealevel * Math.pow((1 -(0.0065 * altitude)/288.15), 5.255));
    
    // Distance from the reference location that LocationHelper derives for this point; trail stays
    // -9999 when no target is set.
    double distance = loc.distanceTo(LocationHelper.referenceLocation(loc));
    double trail = -9999;
    if (track.targetLocation != null)
      trail = loc.distanceTo(track.targetLocation);
    track.addPoint(loc, altitude, altitude, altitude, distance, 
                                    trail, step, 0);
    // Above about 44,330 m the base of the power goes negative and Math.pow returns NaN, which
    // fails this test, so the previous pressure is kept.
    if (pressure > 0) track.pressure = pressure; 
    track.altitudes[2] = altitude;
    if (extra_hr > 0) {
      track.heartRate = extra_hr;
      // A minHeartRate of 0 counts as unset, so the first reading becomes the minimum.
      if (extra_hr > track.maxHeartRate) track.maxHeartRate = extra_hr;
      if (extra_hr < track.minHeartRate || track.minHeartRate == 0)
        track.minHeartRate = extra_hr; }
    if (extra_cadence > 0) {
      track.cadence = extra_cadence;
      if (extra_cadence > track.maxCadence) track.maxCadence = extra_cadence; }
    track.updateTime(when);
    // update progress:
    int kbyte = bytesRead() / 1024;

    // Distances under 1000 m show in metres, and from 1000 m on in kilometres.
    String text = track.formatTime(track.elapsedTime) + " h          ";
    if (track.totalDistance < 1000) text += track.format("%3.0f m", track.totalDistance);
    else text += track.format("%3.0f km", track.totalDistance / 1000.0);
    text += track.format("          %4.0f m", track.getAscent());

    // Progress is bytesRead()/1024 in integer division, so 2047 bytes gives 1.
    track.handler.post(new ProgressTextTask(this, kbyte, text));
    return true;
}
}
