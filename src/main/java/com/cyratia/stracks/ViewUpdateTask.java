/*
 * Handles two jobs chosen by the constructor used. Kind 0 labels a page checkbox, hooks a
 * ToggleCheckListener to it and adds it to the page dialog's container. Kind 1 appends the
 * dialog's suffix to the URL, logs it, dismisses the bookmark popup and starts WebViewActivity
 * with the URL and the bookmark text as extras.
 */
package com.cyratia.stracks;

import android.content.Intent;
import android.widget.CheckBox;

import com.cyratia.activity.WebViewActivity;

class ViewUpdateTask implements Runnable {
  public final int kind;
  final String text;
  final Object owner;
  final Object view;

  public ViewUpdateTask(PageDialogCallbacks owner, CheckBox button, String pageName) {
    this.owner = owner; view = button; 
    this.text = pageName; kind = 0; }

  public ViewUpdateTask(BookmarkDialogCallbacks owner, String url, String webText) {
    // Here the view field holds the bookmark text as a String, which later becomes the bookmarks
    // extra.
    this.owner = owner; this.text = url; this.view = webText; kind = 1; }

  @Override public void run() { switch (kind) { case 0:
    CheckBox button0 = (CheckBox) view;
    button0.setText(" " + text);
    button0.setTypeface(((PageDialogCallbacks) owner).typeface); 
    button0.setTextSize(17);
    button0.setOnCheckedChangeListener(new ToggleCheckListener(this));
    ((PageDialogCallbacks) owner).container.addView(button0);
    break;
  default:
    String url = text;
    // An empty suffix leaves the URL as given.
    if (!((BookmarkDialogCallbacks) owner).dialog.urlSuffix.equals(""))
      url += ((BookmarkDialogCallbacks) owner).dialog.urlSuffix;
    ((BookmarkDialogCallbacks) owner).dialog.log("WebView: url = " + url);
    Intent intent = new Intent(((BookmarkDialogCallbacks) owner).dialog.context, 
            WebViewActivity.class);      
    intent.putExtra("url", url);
    intent.putExtra("bookmarks", (String) view);
    ((BookmarkDialogCallbacks) owner).popup.dismiss();
    ((BookmarkDialogCallbacks) owner).dialog.startActivity(intent);
    break; 
  }}

}
