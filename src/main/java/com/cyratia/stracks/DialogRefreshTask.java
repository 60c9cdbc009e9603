/*
 * Refreshes the given CustomDialog when run; only the dialog is stored, and the account argument
 * is not.
 */
package com.cyratia.stracks;

import dialogs.CustomDialog;

class DialogRefreshTask implements Runnable {
  final CustomDialog dialog;
  
  DialogRefreshTask(sTracksAccount account, 
                            CustomDialog dialog) { this.dialog = dialog; }

  @Override public void run() { dialog.refresh(); }}
