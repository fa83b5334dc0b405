package com.talnonex.blink.device.setting;

/**
 * Holds the map key of {@link DeviceSettingsGeneralViewModel} as a class name string.
 */
public final class DeviceSettingsGeneralViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsGeneralViewModel";

  static DeviceSettingsGeneralViewModel keepFieldType;
}
