/*
 * Stores the audio settings view model's fully qualified class name as a public string key, with a
 * static field of that type that is never assigned here.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsAudioViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsAudioViewModel";

  static DeviceSettingsAudioViewModel keepFieldType;
}
