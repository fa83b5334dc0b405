/*
 * Declares the single method through which the fragment receives its injected dependencies.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsVideoQualityFragment_GeneratedInjector {
  void injectDeviceSettingsVideoQualityFragment(
      DeviceSettingsVideoQualityFragment deviceSettingsVideoQualityFragment);
}
