/*
 * Declares the hook through which a SettingsFragment receives its injected dependencies.
 */
package com.talnonex.blink.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
