/*
 * On selection, records the position in state and reconfigures the held MySpinner with a prompt,
 * an adapter and a preselected entry. Positions 0 and 1 use their own adapters and pick entry 0
 * for mode "silent", otherwise entry 1. Any other position uses the generic adapter and selects
 * the option equal to that position's locale.
 */
package com.cyratia.stracks;

import android.view.View;
import android.widget.AdapterView;

import com.cyratia.widgets.MySpinner;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
  final sTracksConfig config; 
  final SpinnerOptions state; 
  final MySpinner spinner; 
  final SpinnerOptions genericAdapter, firstAdapter, secondAdapter;
  final String[] options;
 
  SpinnerSelectionListener(sTracksConfig config, 
                            SpinnerOptions state, MySpinner spinner, 
                             SpinnerOptions genericAdapter, 
                              SpinnerOptions firstAdapter, 
                               SpinnerOptions secondAdapter, String[] options) {
    this.config = config; this.state = state; this.spinner = spinner;
    this.genericAdapter = genericAdapter;
    this.firstAdapter = firstAdapter; this.secondAdapter = secondAdapter;
    this.options = options; }

  @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    state.setCurrent(position);
    // spinnerPrompts, spinnerLocales and spinnerModes each need an entry for every position that
    // can arrive here.
    spinner.setPrompt(config.spinnerPrompts[position]);
    String locale = config.spinnerLocales[position];
    String option = config.spinnerModes[position];
    // A null locale falls back to config.defaultLocale before the matching loop.
    if (locale == null) locale = config.defaultLocale;
    genericAdapter.selection = 0;
    if (position == 0) {
      spinner.setAdapter(firstAdapter);
      // For positions 0 and 1 the mode must be non-null, because equals is called on it.
      if (option.equals("silent"))
        spinner.setSelection(0, true);
      else spinner.setSelection(1, true); }
    else if (position == 1) {
      spinner.setAdapter(secondAdapter);
      if (option.equals("silent"))
        spinner.setSelection(0, true);
      else spinner.setSelection(1, true); }
    else { 
      spinner.setAdapter(genericAdapter);
      // If no option equals the locale, setSelection is not called.
      for (int i = 0; i < options.length; i++)
        if (locale.equals(options[i])) {
          spinner.setSelection(i, true);
          break; }}}

  @Override public void onNothingSelected(AdapterView<?> parent) { }
}
