/*
 * Declares a single method that injects dependencies into a DeviceSettingsFloodlightMountFragment
 * instance.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsFloodlightMountFragment_GeneratedInjector {
  void injectDeviceSettingsFloodlightMountFragment(
      DeviceSettingsFloodlightMountFragment deviceSettingsFloodlightMountFragment);
}
