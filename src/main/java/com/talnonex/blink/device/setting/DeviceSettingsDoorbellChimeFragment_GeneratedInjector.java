/*
 * Declares a single method that injects dependencies into a DeviceSettingsDoorbellChimeFragment
 * instance.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsDoorbellChimeFragment_GeneratedInjector {
  void injectDeviceSettingsDoorbellChimeFragment(
      DeviceSettingsDoorbellChimeFragment deviceSettingsDoorbellChimeFragment);
}
