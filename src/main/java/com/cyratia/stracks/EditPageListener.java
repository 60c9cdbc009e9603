/*
 * Each click builds a fresh page editor and shows it; the button's tag must be an Integer page
 * index, or the cast fails.
 */
package com.cyratia.stracks;

import android.view.View;

import dialogs.CustomDialog;

class EditPageListener implements View.OnClickListener {
  final sTracksConfig config; final CustomDialog dialog;
  EditPageListener(sTracksConfig config, CustomDialog dialog) { this.config = config; this.dialog = dialog; }

  /**
   * Opens the editor of the page whose index is the button's tag.
   */
  @Override public void onClick(View view) { new PageDialogCallbacks(config, (Integer) view.getTag()).dialog.show(); }
}
