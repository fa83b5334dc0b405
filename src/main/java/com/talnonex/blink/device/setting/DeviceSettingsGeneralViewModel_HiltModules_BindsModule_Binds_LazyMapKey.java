package com.talnonex.blink.device.setting;

/**
 * Holds the map key of {@link DeviceSettingsGeneralViewModel} as a class name string.
 */
public final class DeviceSettingsGeneralViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsGeneralViewModel";

  static DeviceSettingsGeneralViewModel keepFieldType;
}
