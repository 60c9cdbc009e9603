/*
 * Fetches the account status in work() and stores its element 2 as the expiry time. It then posts
 * the status and a refresh of the panel to the handler, in that order. A non-numeric element 2
 * throws NumberFormatException before anything is posted.
 */
package com.cyratia.stracks;

import dialogs.CustomDialog;
import signin.SignIn;
import threads.WorkerThread;

/**
 * Asks the sign-in service for the account off the UI thread, then shows it in the panel.
 */
class ConfigStatusCallbacks extends WorkerThread {
  final sTracksAccount config; final CustomDialog panel;
  ConfigStatusCallbacks(sTracksAccount config, CustomDialog panel) { this.config = config; this.panel = panel; }

  @Override public void work() {
    String[] info = SignIn.status();
    config.expiryTime = Long.parseLong(info[2]);
    config.handler.post(new UiUpdateTask(this, info));
    config.handler.post(new DialogRefreshTask(config, panel)); }
}
