/*
 * Declares the method a Hilt component implements to inject a DeviceSettingsVideoPhotoFragment's
 * fields.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsVideoPhotoFragment_GeneratedInjector {
  void injectDeviceSettingsVideoPhotoFragment(
      DeviceSettingsVideoPhotoFragment deviceSettingsVideoPhotoFragment);
}
