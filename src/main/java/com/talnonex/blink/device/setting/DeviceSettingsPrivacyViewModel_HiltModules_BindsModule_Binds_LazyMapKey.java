/*
 * Pairs the view model's qualified class name, used as a lazy map key, with a field of that type.
 */
package com.talnonex.blink.device.setting;

@SuppressWarnings("Unused")
public final class DeviceSettingsPrivacyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsPrivacyViewModel";

  static DeviceSettingsPrivacyViewModel keepFieldType;
}
