/*
 * Zooms the layout by a factor of 1.5 on each click.
 */
package com.cyratia.stracks;

import android.view.View;

class LayoutZoomInListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomInListener(sTracksLayout layout) { this.layout = layout; }
  @Override public void onClick(View view) { layout.zoom(1.5f); }
}
