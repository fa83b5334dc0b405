/*
 * Declares the hook through which a DeviceAndSystemSettingsFragment receives its injected
 * dependencies.
 */
package com.talnonex.blink.settings;

public interface DeviceAndSystemSettingsFragment_GeneratedInjector {
  void injectDeviceAndSystemSettingsFragment(
      DeviceAndSystemSettingsFragment deviceAndSystemSettingsFragment);
}
