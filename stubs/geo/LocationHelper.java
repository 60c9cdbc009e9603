// Stand-in for the geo library, which can't be had: the reference location is the first one given.
package geo;

import android.location.Location;

public class LocationHelper {
  static Location reference;

  public static synchronized Location referenceLocation(Location loc) {
    if (reference == null) reference = new Location(loc);
    return reference; }
}
