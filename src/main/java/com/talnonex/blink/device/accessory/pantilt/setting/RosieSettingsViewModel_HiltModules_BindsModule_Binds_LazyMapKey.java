/*
 * Holds the view model's qualified class name as the string used for the BindsModule lazy map key.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

public final class RosieSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RosieSettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel";
}
