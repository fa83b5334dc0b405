/*
 * Declares the method a Hilt component implements to inject a DeviceSettingsTemperatureFragment's
 * fields.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsTemperatureFragment_GeneratedInjector {
  void injectDeviceSettingsTemperatureFragment(
      DeviceSettingsTemperatureFragment deviceSettingsTemperatureFragment);
}
