/*
 * Titles the dialog with the page's name, then creates one checkbox per entry of fieldNames,
 * checked where the page's mask has that bit. The name and each box are handed to the handler in
 * UiUpdateTask and ViewUpdateTask posts.
 */
package com.cyratia.stracks;

import android.graphics.Typeface;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import dialogs.CustomDialog;

/**
 * The editor of one data page: its name, then a box for each field the page can show.
 */
class PageDialogCallbacks {
  final sTracksConfig activity; final int page;
  final CustomDialog dialog; final LinearLayout container; final Typeface typeface = Typeface.DEFAULT;

  PageDialogCallbacks(sTracksConfig activity, int page) {
    this.activity = activity; this.page = page;
    container = activity.column();
    dialog = activity.dialog(activity.pageNames[page], container, null);
    activity.handler.post(new UiUpdateTask(this, activity.pageNames[page]));
    for (int f = 0; f < activity.fieldNames.length; f++) {
      CheckBox box = (CheckBox) dialog.createCheckBox();
      // With a mask of 0x7, fields 0, 1 and 2 start checked and the rest unchecked.
      box.setChecked((activity.pageFields[page] >> f & 1) == 1);
      activity.handler.post(new ViewUpdateTask(this, box, activity.fieldNames[f])); }}
}
