/*
 * Receives text messages through the MessageReceiver base and hands each one, wrapped in a
 * UiUpdateTask, to the account's handler, so showMessage runs on that handler's thread.
 */
package com.cyratia.stracks;

import android.content.Context;

import messages.MessageReceiver;
import views.StatusField;

class AccountMessageTask extends MessageReceiver {
  final sTracksAccount account;
  
  AccountMessageTask(sTracksAccount account, 
                           Context context, StatusField fieldMessage, float density) { super(context, null, density);
    this.account = account; }
  @Override public void onMessage(String message) { 
    this.account.handler.post(new UiUpdateTask(this, message)); }
}
