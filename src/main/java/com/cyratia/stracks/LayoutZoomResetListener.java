package com.cyratia.stracks;

import android.view.View;

class LayoutZoomResetListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomResetListener(sTracksLayout layout) { this.layout = layout; }
  /**
   * Calls zoom with 0, which resets the zoom.
   */
  @Override public void onClick(View view) { layout.zoom(0); }
}
