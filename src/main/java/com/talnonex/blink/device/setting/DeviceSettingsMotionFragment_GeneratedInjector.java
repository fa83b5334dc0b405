/*
 * Declares the single member-injection entry point for DeviceSettingsMotionFragment.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsMotionFragment_GeneratedInjector {
  void injectDeviceSettingsMotionFragment(DeviceSettingsMotionFragment deviceSettingsMotionFragment);
}
