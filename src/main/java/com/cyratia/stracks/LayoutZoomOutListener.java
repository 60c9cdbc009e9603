package com.cyratia.stracks;

import android.view.View;

class LayoutZoomOutListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomOutListener(sTracksLayout layout) { this.layout = layout; }
  /**
   * Each click zooms back by one 1.5 step.
   */
  @Override public void onClick(View view) { layout.zoom(1 / 1.5f); }
}
