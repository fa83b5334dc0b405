/*
 * Declares the entry point through which a SettingsV2Fragment instance receives its injected
 * fields.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface SettingsV2Fragment_GeneratedInjector {
  void injectSettingsV2Fragment(SettingsV2Fragment settingsV2Fragment);
}
