/*
 * Writes a progress value and a status text into the progressBar and statusView of either a
 * TrackRecorder (kind 0) or a TrackProgressCallbacks (kind 1), with the kind fixed by the
 * constructor used. The owner is kept as Object and cast back in run, so kind must match its real
 * type. TrackRecorder posts this task through the track's handler, with kilobytes read as the
 * progress.
 */
package com.cyratia.stracks;

class ProgressTextTask implements Runnable {
  public final int kind; final Object owner; final int progress; final String text;

  public ProgressTextTask(TrackRecorder trackRecorder, 
                               int progress, String text) {
    this.owner = trackRecorder; this.progress = progress; 
    this.text = text; kind = 0; }

  public ProgressTextTask(TrackProgressCallbacks owner, 
                               int progress, String text) {
    this.owner = owner; this.progress = progress; 
    this.text = text; kind = 1; }

  @Override public void run() { switch (kind) { case 0:
    TrackRecorder owner0 = (TrackRecorder) owner;
    owner0.progressBar.setProgress(progress);
    owner0.statusView.setText(text);
    break;
  default:
    TrackProgressCallbacks owner1 = (TrackProgressCallbacks) owner;
    owner1.progressBar.setProgress(progress);
    owner1.statusView.setText(text);
    break; }}
}
