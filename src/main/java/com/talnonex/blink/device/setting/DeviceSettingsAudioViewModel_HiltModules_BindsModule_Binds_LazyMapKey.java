/*
 * Keeps the audio settings view model's fully qualified class name as a public string key,
 * alongside an unassigned static field of that type.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsAudioViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsAudioViewModel";

  static DeviceSettingsAudioViewModel keepFieldType;
}
