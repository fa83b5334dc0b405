package com.talnonex.blink.device.setting;

/**
 * Name of the lazy class key, in a format that can be passed to Class.forName().
 */
public final class DeviceSettingsFloodlightMountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static DeviceSettingsFloodlightMountViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or Class.forName cannot resolve it.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsFloodlightMountViewModel";
}
