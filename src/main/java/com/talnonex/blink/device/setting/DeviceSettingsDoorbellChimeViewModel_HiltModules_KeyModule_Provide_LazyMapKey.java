/*
 * Holds the view model's class name as the lazy map key for the KeyModule entry.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsDoorbellChimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceSettingsDoorbellChimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsDoorbellChimeViewModel";
}
