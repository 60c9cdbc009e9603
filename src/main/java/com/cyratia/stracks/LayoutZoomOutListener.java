package com.cyratia.stracks;

import android.view.View;

class LayoutZoomOutListener implements View.OnClickListener {
  final sTracksLayout layout; LayoutZoomOutListener(sTracksLayout layout) { this.layout = layout; }
  @Override public void onClick(View arg0) { layout.zoom(0); }
}
