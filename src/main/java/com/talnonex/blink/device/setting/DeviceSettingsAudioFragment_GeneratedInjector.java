/*
 * Declares the single method through which a DeviceSettingsAudioFragment instance receives its
 * injected dependencies.
 */
package com.talnonex.blink.device.setting;

public interface DeviceSettingsAudioFragment_GeneratedInjector {
  void injectDeviceSettingsAudioFragment(DeviceSettingsAudioFragment deviceSettingsAudioFragment);
}
