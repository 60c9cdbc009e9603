// Stand-in for the views library, which can't be had: a plain TextView for status messages.
package views;

import android.content.Context;
import android.widget.TextView;

public class StatusField extends TextView {
  public StatusField(Context context) { super(context); }
}
