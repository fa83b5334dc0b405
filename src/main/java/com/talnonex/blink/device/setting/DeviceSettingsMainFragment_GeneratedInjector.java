package com.talnonex.blink.device.setting;

/**
 * Declares the one method that performs injection into a DeviceSettingsMainFragment.
 */
public interface DeviceSettingsMainFragment_GeneratedInjector {
  void injectDeviceSettingsMainFragment(DeviceSettingsMainFragment deviceSettingsMainFragment);
}
