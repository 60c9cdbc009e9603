/*
 * Passes 1.5 × 1.5 = 2.25 to the layout's zoom in a single call.
 */
package com.cyratia.stracks;

import android.view.View;

class LayoutZoomInFastListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomInFastListener(sTracksLayout layout) { this.layout = layout; }
  /**
   * Zooms two 1.5 steps at once.
   */
  @Override public void onClick(View view) { layout.zoom(1.5f * 1.5f); }
}
