package com.talnonex.blink.device.setting;

/**
 * Name of the lazy class key, in a format that can be passed to Class.forName().
 */
public final class DeviceSettingsFloodlightViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DeviceSettingsFloodlightViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name exactly, or Class.forName fails.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.setting.DeviceSettingsFloodlightViewModel";
}
