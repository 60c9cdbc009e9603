/*
 * Builds and shows the data-pages dialog, with one row per entry of config.pageViews holding an
 * enable checkbox, the page name and an edit button. A checkbox change reaches PageCheckListener
 * along with that row's name field, and an edit click reaches EditPageListener. Page 0 is forced
 * on. OK hands every checkbox to PagesConfirmListener, while the negative button and cancel attach
 * no action.
 */
package com.cyratia.stracks;

import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import dialogs.CustomDialog;

class DataPagesDialogTask extends sTracksConfig.ConfigBackgroundTask {
  final sTracksConfig config;

  DataPagesDialogTask(sTracksConfig config, String string) {
    config.super(string);
    this.config = config; }

  @Override
  public void execute() {
    // data pages dialog:
    CheckBox[] checkBoxes = new CheckBox[config.pageViews.length];
    // Both arrays are sized from pageViews, so pageNames and pageEnabled need at least as many
    // entries, and at least one page must exist because index 0 is used after the loop.
    ImageButton[] buttons = new ImageButton[config.pageViews.length];
    CustomDialog dialog = new CustomDialog(config);
    dialog.setLayoutResource(R.layout.sticker_dialog);
    dialog.setTitle(config.dataPagesTitle);
    config.setHelpPage(dialog, "data_pages.html");
    LinearLayout layout = new LinearLayout(config);
    layout.setOrientation(LinearLayout.VERTICAL);
    // Padding of dpToPx(10) goes on the left, top and right, with none at the bottom.
    int padding = config.dpToPx(10);
   layout.setPadding(padding, padding, padding, 0); 

    for (int i = 0; i < config.pageViews.length; i++) {
      TextView field = (TextView) dialog.createTextView();
      field.setTextSize(19);
      field.setText("  " + config.pageNames[i]);
      field.setSingleLine(true);
      // edit button:
      buttons[i] = new ImageButton(dialog.getContext());
      buttons[i].setImageResource(R.drawable.edit);
      // The row index is stored as the tag so the listener can tell which page to edit.
      buttons[i].setTag(Integer.valueOf(i));
      buttons[i].setOnClickListener(new EditPageListener(config, dialog));

      CheckBox checkBox = (CheckBox) dialog.createCheckBox();
      checkBox.setChecked(config.pageEnabled[i]);
      checkBox.setTextSize(17);
      checkBoxes[i] = checkBox;
      checkBox.setOnCheckedChangeListener(
              new PageCheckListener(config, field));
      // 1 row: check, field, button on right side:
      LinearLayout rowLayout = new LinearLayout(config);
      rowLayout.setOrientation(LinearLayout.HORIZONTAL);
      rowLayout.addView(checkBox);
      rowLayout.addView(field);
      config.setWeight(field, 1);
      rowLayout.addView(buttons[i]);
      config.setWidth(buttons[i], 25);
      layout.addView(rowLayout);
      config.setTopMargin(rowLayout, 2);
      config.setBottomMargin(rowLayout, 2);
      // The name and edit button start enabled only when the page is enabled.
      field.setEnabled(checkBox.isChecked());
      buttons[i].setEnabled(checkBox.isChecked()); }
    // The listener is already attached, so if page 0 was off this call also fires
    // PageCheckListener; the page is then locked on and its flag set before OK is pressed.
    checkBoxes[0].setChecked(true);
    checkBoxes[0].setEnabled(false);
    config.pageEnabled[0] = true;

    dialog.setContent(layout);
    dialog.setPositiveButton(config.okText, 
            new PagesConfirmListener(config, checkBoxes));
    dialog.setNegativeButton(config.cancelText, null);
    dialog.setOnCancelListener(new EmptyConfigCancelListener(config));
    dialog.show();
 }
}
