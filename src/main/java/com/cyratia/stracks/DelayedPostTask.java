/*
 * Worker that pauses about 100 ms and then posts a UiThreadPoster for itself to the layout's
 * handler, carrying first and second along.
 */
package com.cyratia.stracks;

import threads.WorkerThread;

class DelayedPostTask extends WorkerThread {
  final LayoutAnimationTask owner;
  final int first; final int second;

  DelayedPostTask(LayoutAnimationTask owner, int first, int second) {
    this.owner = owner; this.first = first; this.second = second; }

  @Override public void work() {
    // An interrupt only shortens the pause; the post still happens.
    try { Thread.sleep(100); } catch (InterruptedException e) { }
    owner.layout.handler.post(new UiThreadPoster(this)); }
}
