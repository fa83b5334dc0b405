package com.talnonex.blink.device.setting;

/**
 * Holds the map key of {@link DeviceSettingsMotionViewModel} as a class name string.
 */
public final class DeviceSettingsMotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsMotionViewModel";

  static DeviceSettingsMotionViewModel keepFieldType;
}
