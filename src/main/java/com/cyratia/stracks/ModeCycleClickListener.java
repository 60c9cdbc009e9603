/*
 * Advances the layout's displayMode modulo 7 on each click, then remaps 1 to 3 and 4 to 5;
 * starting at 0, successive clicks give 3, 5, 6, then 0 again.
 */
package com.cyratia.stracks;

import android.view.View;

class ModeCycleClickListener implements View.OnClickListener {
  final sTracksLayout layout;
  ModeCycleClickListener(sTracksLayout layout) { this.layout = layout; }
  
  @Override public void onClick(View view) {
    layout.displayMode = (layout.displayMode + 1) % 7;
    // skip modes 1 and 4:
    if (layout.displayMode == 1) layout.displayMode = 3;
    if (layout.displayMode == 4) layout.displayMode = 5; }
}
