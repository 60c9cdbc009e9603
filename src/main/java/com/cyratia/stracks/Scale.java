/*
 * Both factors start at 1, so a scale that is never set leaves metric values as they are.
 */
package com.cyratia.stracks;

/**
 * Factors from metric units: x for the large unit (km), y for the small one (m).
 */
class Scale {
  double xFactor = 1, yFactor = 1;
  void setXFactor(double factor) { xFactor = factor; }
  void setYFactor(double factor) { yFactor = factor; }
}
