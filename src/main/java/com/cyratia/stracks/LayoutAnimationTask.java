/*
 * Each step sets one size and, until the last, starts the DelayedPostTask for the next, so the
 * steps form a chain rather than a loop.
 */
package com.cyratia.stracks;

/**
 * Moves the pages' text size from one size to another in STEPS steps, one after each DelayedPostTask.
 */
class LayoutAnimationTask implements Runnable {
  static final int STEPS = 5;
  final sTracksLayout layout; final float from, to;

  LayoutAnimationTask(sTracksLayout layout, float from, float to) { this.layout = layout; this.from = from; this.to = to; }

  @Override public void run() { new DelayedPostTask(this, 1, STEPS).start(); }

  void step(int step, int steps) {
    // From 20 to 40 the steps set 24, 28, 32, 36 and 40; the from size itself is never set again.
    layout.setTextSize(from + (to - from) * step / steps);
    if (step < steps) new DelayedPostTask(this, step + 1, steps).start(); }
}
