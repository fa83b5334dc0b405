/*
 * Holds the view model's class name as text, for the lazy class key of the BindsModule map entry.
 */
package com.talnonex.blink.device.setting;

public final class DeviceSettingsMainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsMainViewModel";

  static DeviceSettingsMainViewModel keepFieldType;
}
