package com.talnonex.blink.apphome.ui.settings;

/**
 * Holds the map key of {@link SystemSettingsViewModel} as a class name string.
 */
public final class SystemSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.settings.SystemSettingsViewModel";

  static SystemSettingsViewModel keepFieldType;
}
