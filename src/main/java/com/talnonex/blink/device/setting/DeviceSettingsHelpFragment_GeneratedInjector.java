package com.talnonex.blink.device.setting;

/**
 * Declares the one method that performs injection into a DeviceSettingsHelpFragment.
 */
public interface DeviceSettingsHelpFragment_GeneratedInjector {
  void injectDeviceSettingsHelpFragment(DeviceSettingsHelpFragment deviceSettingsHelpFragment);
}
