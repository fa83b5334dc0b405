/*
 * Holds the view model's class name as text, for the lazy class key of the KeyModule key-set
 * entry.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsMainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsMainViewModel";

  static DeviceSettingsMainViewModel keepFieldType;
}
