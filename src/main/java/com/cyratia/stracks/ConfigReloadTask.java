/*
 * Config background task whose execute reloads the config; config.super supplies the enclosing
 * instance the inner base class needs.
 */
package com.cyratia.stracks;

class ConfigReloadTask extends sTracksConfig.ConfigBackgroundTask {
  final sTracksConfig config;

  ConfigReloadTask(sTracksConfig config, String string) {
    config.super(string);
    this.config = config; }

  @Override public void execute() { config.reload(); }
}
