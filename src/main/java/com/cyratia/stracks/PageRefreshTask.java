/*
 * Reposts itself after each refresh, so a single post starts a loop that runs until the handler's
 * callbacks are removed.
 */
package com.cyratia.stracks;

/**
 * Shows the pages anew every second.
 */
class PageRefreshTask implements Runnable {
  final sTracksLayout layout;
  PageRefreshTask(sTracksLayout layout) { this.layout = layout; }

  @Override public void run() { layout.refreshPages(); layout.handler.postDelayed(this, 1000); }
}
