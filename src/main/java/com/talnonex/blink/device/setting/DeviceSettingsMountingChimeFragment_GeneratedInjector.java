/*
 * Declares the injection hook for DeviceSettingsMountingChimeFragment, which Hilt's component
 * implements to fill the fragment's injected members.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsMountingChimeFragment_GeneratedInjector {
  void injectDeviceSettingsMountingChimeFragment(
      DeviceSettingsMountingChimeFragment deviceSettingsMountingChimeFragment);
}
