/*
 * Declares the hook through which a DeviceSettingsGeneralFragment receives its injected fields.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsGeneralFragment_GeneratedInjector {
  void injectDeviceSettingsGeneralFragment(
      DeviceSettingsGeneralFragment deviceSettingsGeneralFragment);
}
