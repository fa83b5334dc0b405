/*
 * Declares the hook that Hilt's component implements to inject DeviceSettingsPrivacyFragment's
 * members.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsPrivacyFragment_GeneratedInjector {
  void injectDeviceSettingsPrivacyFragment(DeviceSettingsPrivacyFragment deviceSettingsPrivacyFragment);
}
