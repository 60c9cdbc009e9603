// Stand-in for the dialogs library, which can't be had: an AlertDialog whose content goes into the root of
// its layout resource. A negative button without a listener cancels the dialog.
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CustomDialog extends AlertDialog {
  int layout; View content;

  public CustomDialog(Context context) { super(context); }

  public void setLayoutResource(int layout) { this.layout = layout; }
  public View createTextView() { return new TextView(getContext()); }
  public View createCheckBox() { return new CheckBox(getContext()); }

  public void setContent(View content) {
    this.content = content;
    ViewGroup root = layout == 0 ? new FrameLayout(getContext())
        : (ViewGroup) LayoutInflater.from(getContext()).inflate(layout, null);
    root.addView(content);
    setView(root); }

  public void refresh() { if (content != null) content.requestLayout(); }

  public void setPositiveButton(CharSequence text, OnClickListener listener) { setButton(BUTTON_POSITIVE, text, listener); }
  public void setNegativeButton(CharSequence text, OnClickListener listener) {
    setButton(BUTTON_NEGATIVE, text, listener != null ? listener : (dialog, which) -> cancel()); }
}
