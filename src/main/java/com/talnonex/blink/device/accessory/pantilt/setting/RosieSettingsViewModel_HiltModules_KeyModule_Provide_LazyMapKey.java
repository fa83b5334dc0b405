package com.talnonex.blink.device.accessory.pantilt.setting;

public final class RosieSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the fully qualified name of RosieSettingsViewModel, or the string key will not
   * resolve to that class.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.device.accessory.pantilt.setting.RosieSettingsViewModel";

  // Keeps the view model type referenced so the lazy class key can be resolved
  static RosieSettingsViewModel keepFieldType;
}
