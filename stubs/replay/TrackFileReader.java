// Stand-in for the replay library, which can't be had: reads the track files of a folder in name order,
// each line "time-ms,lat,lon,altitude,heart-rate,cadence"; onTime for each second between two points,
// onPoint with speed (m/s), step and summed distance (m). onPoint returning false stops the reading.
package replay;

import android.location.Location;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

import threads.WorkerThread;

public abstract class TrackFileReader extends WorkerThread {
  final File directory; volatile int bytes;

  public TrackFileReader(File directory) { this.directory = directory; }

  public int bytesRead() { return bytes; }
  public void onTime(int tick, long when) { }
  public abstract boolean onPoint(int tick, Location loc, double speed, double distance, double accum,
                                  int heartRate, int cadence);

  @Override public void work() {
    File[] files = directory.listFiles();
    if (files == null) return;
    Arrays.sort(files);
    Location last = null; long lastTime = 0; double accum = 0; int tick = 0;
    for (File file : files)
      try (BufferedReader in = new BufferedReader(new FileReader(file))) {
        for (String line; (line = in.readLine()) != null; ) {
          bytes += line.length() + 1;
          String[] f = line.split(",");
          if (f.length < 6) continue;
          Location loc = new Location("track");
          loc.setTime(Long.parseLong(f[0].trim()));
          loc.setLatitude(Double.parseDouble(f[1])); loc.setLongitude(Double.parseDouble(f[2]));
          loc.setAltitude(Double.parseDouble(f[3]));
          double step = last == null ? 0 : last.distanceTo(loc);
          double speed = last == null || loc.getTime() <= lastTime ? 0 : step * 1000 / (loc.getTime() - lastTime);
          if (last != null) for (long t = lastTime + 1000; t < loc.getTime(); t += 1000) onTime(tick++, t);
          accum += step; last = loc; lastTime = loc.getTime();
          if (!onPoint(tick++, loc, speed, step, accum, Integer.parseInt(f[4].trim()), Integer.parseInt(f[5].trim())))
            return; }}
      catch (IOException e) { return; }
  }
}
