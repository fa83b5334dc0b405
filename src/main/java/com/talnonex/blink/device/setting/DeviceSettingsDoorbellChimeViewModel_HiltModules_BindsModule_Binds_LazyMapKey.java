/*
 * Holds the view model's class name as the lazy map key for the BindsModule entry.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsDoorbellChimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceSettingsDoorbellChimeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsDoorbellChimeViewModel";
}
