// Stand-in for the widgets library, which can't be had: a plain Spinner.
package com.cyratia.widgets;

import android.content.Context;
import android.widget.Spinner;

public class MySpinner extends Spinner {
  public MySpinner(Context context) { super(context); }
}
