/*
 * Looks up the address of one location through the track's Geocoder and passes the first match,
 * with this holder, to the track's handler in a UiUpdateTask.
 */
package com.cyratia.stracks;

import android.location.Address;
import android.location.Location;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import threads.WorkerThread;

/**
 * Asks the Geocoder for the address of a location off the UI thread, then shows it.
 */
class AddressTextHolder extends WorkerThread {
  final sTracksTrack track; final Location location; final TextView addressView;

  AddressTextHolder(sTracksTrack track, Location location, TextView addressView) {
    this.track = track; this.location = location; this.addressView = addressView; }

  @Override public void work() {
    try {
      List<Address> found = track.geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
      // A null or empty result posts nothing, so this code leaves the address view's text as it
      // was.
      if (found != null && !found.isEmpty()) track.handler.post(new UiUpdateTask(this, found.get(0))); }
    catch (IOException e) { track.log("Address: " + e); }}
}
