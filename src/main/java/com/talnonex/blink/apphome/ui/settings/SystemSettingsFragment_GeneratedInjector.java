/*
 * Declares the entry point through which a SystemSettingsFragment instance receives its injected
 * fields.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface SystemSettingsFragment_GeneratedInjector {
  void injectSystemSettingsFragment(SystemSettingsFragment systemSettingsFragment);
}
