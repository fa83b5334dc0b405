/*
 * Declares the injection entry point through which a SettingsV2Fragment receives its dependencies.
 */
package com.talnonex.blink.settings;

public interface SettingsV2Fragment_GeneratedInjector {
  void injectSettingsV2Fragment(SettingsV2Fragment settingsV2Fragment);
}
