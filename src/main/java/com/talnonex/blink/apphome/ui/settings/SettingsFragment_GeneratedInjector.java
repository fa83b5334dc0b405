/*
 * Declares the single entry point through which a SettingsFragment instance receives its injected
 * fields.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
