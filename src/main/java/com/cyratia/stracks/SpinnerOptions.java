/*
 * An ArrayAdapter of fixed string rows drawn with the platform's simple spinner item; current and
 * selection both start at 0.
 */
package com.cyratia.stracks;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The entries of a sound spinner; current is the row last picked.
 */
class SpinnerOptions extends ArrayAdapter<String> {
  int current, selection;
  SpinnerOptions(Context context, String[] entries) { super(context, android.R.layout.simple_spinner_item, entries); }
  void setCurrent(int current) { this.current = current; }
}
