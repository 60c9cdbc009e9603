package com.cyratia.stracks;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

class TouchHighlightListener implements View.OnTouchListener {
  TouchHighlightListener(sTracksLayout layout) { }
  /**
   * The view must be a TextView. Down gives grey background and white text; up or cancel restores a
   * transparent background and dark text.
   */
  @Override public boolean onTouch(View view, MotionEvent ev) { 
    TextView field = (TextView) view;
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      field.setBackgroundColor(0xffaaaaaa);
      field.setTextColor(0xffffffff); }
    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
      field.setBackgroundColor(0x0);
      field.setTextColor(0xff303030); }
    return false; // continue processing
  }}
