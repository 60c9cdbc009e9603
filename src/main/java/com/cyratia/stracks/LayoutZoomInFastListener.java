package com.cyratia.stracks;

import android.view.View;

class LayoutZoomInFastListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomInFastListener(sTracksLayout layout) { this.layout = layout; }
  /**
   * Passes the same 1.5 factor as LayoutZoomInListener.
   */
  @Override public void onClick(View arg0) { layout.zoom(1.5f); }
}
