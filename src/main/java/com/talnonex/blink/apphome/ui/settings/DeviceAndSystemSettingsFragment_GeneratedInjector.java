/*
 * Declares the entry point Hilt uses to inject a DeviceAndSystemSettingsFragment instance.
 */
package com.talnonex.blink.apphome.ui.settings;

public interface DeviceAndSystemSettingsFragment_GeneratedInjector {
  void injectDeviceAndSystemSettingsFragment(
      DeviceAndSystemSettingsFragment deviceAndSystemSettingsFragment);
}
