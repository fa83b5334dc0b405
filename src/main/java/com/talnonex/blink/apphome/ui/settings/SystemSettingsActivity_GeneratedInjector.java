/*
 * Declares the entry point through which a SystemSettingsActivity instance receives its injected
 * fields.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface SystemSettingsActivity_GeneratedInjector {
  void injectSystemSettingsActivity(SystemSettingsActivity systemSettingsActivity);
}
