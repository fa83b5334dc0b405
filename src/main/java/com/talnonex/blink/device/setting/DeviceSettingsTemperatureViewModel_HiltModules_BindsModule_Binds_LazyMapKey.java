/*
 * Keeps the temperature view model's qualified name as the BindsModule map key string, beside a
 * field of that type.
 */
package com.talnonex.blink.device.setting;

@SuppressWarnings("Unused")
public final class DeviceSettingsTemperatureViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsTemperatureViewModel";

  static DeviceSettingsTemperatureViewModel keepFieldType;
}
