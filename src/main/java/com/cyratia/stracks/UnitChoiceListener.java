/*
 * On confirm, derives unitSystem from the checked radio button, sets the scale factors, stores the
 * checkbox option, then updates units and saves preferences, so updateUnits already sees the new
 * factors.
 */
package com.cyratia.stracks;

import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.RadioGroup;

class UnitChoiceListener implements DialogInterface.OnClickListener {
  final sTracksConfig config; final RadioGroup group; final CheckBox checkBox;
  UnitChoiceListener(sTracksConfig config, RadioGroup group, CheckBox checkBox) {
    this.config = config; this.group = group; this.checkBox = checkBox; }

  @Override public void onClick(DialogInterface dialog, int which) {
    int id = group.getCheckedRadioButtonId();
    // Button ids are expected from 2000 up, so id 2001 gives 1; with nothing checked the id is -1,
    // giving -2001, which takes the imperial branch.
    config.unitSystem = id - 2000;
    if (config.unitSystem == 0) {
      config.altitudeScale.setXFactor(1);
      config.altitudeScale.setYFactor(1);
      config.distanceScale.setXFactor(1);
      config.distanceScale.setYFactor(1);
      config.speedScale.setXFactor(1);
      config.speedScale.setYFactor(1); }
    else { // convert to imperial units:
      // 0.621371192 converts kilometres to miles and 3.280839895 converts metres to feet; speed's
      // Y factor stays 1.
      config.altitudeScale.setXFactor(0.621371192);
      config.altitudeScale.setYFactor(3.280839895);
      config.distanceScale.setXFactor(0.621371192);
      config.distanceScale.setYFactor(0.621371192);
      config.speedScale.setXFactor(0.621371192);
      config.speedScale.setYFactor(1); }
    config.unitOption = checkBox.isChecked();
    config.updateUnits();
    config.savePreferences(true); }
}
