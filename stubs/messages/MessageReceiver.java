// Stand-in for the messages library, which can't be had: a registered receiver of ACTION broadcasts that
// hands each one's "text" extra to onMessage.
package messages;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import views.StatusField;

public abstract class MessageReceiver extends BroadcastReceiver {
  public static final String ACTION = "messages.MESSAGE";

  public MessageReceiver(Context context, StatusField field, float density) {
    context.registerReceiver(this, new IntentFilter(ACTION), Context.RECEIVER_EXPORTED); }

  public abstract void onMessage(String message);
  @Override public void onReceive(Context context, Intent intent) { onMessage(intent.getStringExtra("text")); }
}
