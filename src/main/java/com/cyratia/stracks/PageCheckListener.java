/*
 * Keeps one text field's enabled state in step with a checkbox, so only a checked row's field can
 * be edited; nothing is saved here.
 */
package com.cyratia.stracks;

import android.widget.CompoundButton;
import android.widget.TextView;

class PageCheckListener implements CompoundButton.OnCheckedChangeListener {
  final sTracksConfig config; final TextView field;
  PageCheckListener(sTracksConfig config, TextView field) { this.config = config; this.field = field; }

  /**
   * The row's name field is enabled while its box is checked.
   */
  @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { field.setEnabled(isChecked); }
}
