/*
 * Builds a white ListView with one row per bookmark line and shows it as a focusable popup, full
 * width, centred over the dialog's window. It listens to its own rows: a click posts a
 * ViewUpdateTask with this object, the clicked line and the whole bookmark text to the dialog's
 * handler.
 */
package com.cyratia.stracks;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

/**
 * A popup of the bookmark lines; a clicked line opens its page.
 */
class BookmarkDialogCallbacks implements AdapterView.OnItemClickListener {
  final sTracksDialog dialog; final PopupWindow popup;

  BookmarkDialogCallbacks(sTracksDialog dialog) {
    this.dialog = dialog;
    ListView list = new ListView(dialog);
    list.setBackgroundColor(0xffffffff);
    list.setAdapter(new ArrayAdapter<>(dialog, android.R.layout.simple_list_item_1, dialog.bookmarks.split("\n")));
    list.setOnItemClickListener(this);
    popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    popup.showAtLocation(dialog.getWindow().getDecorView(), Gravity.CENTER, 0, 0); }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    dialog.handler.post(new ViewUpdateTask(this, (String) parent.getItemAtPosition(position), dialog.bookmarks)); }
}
