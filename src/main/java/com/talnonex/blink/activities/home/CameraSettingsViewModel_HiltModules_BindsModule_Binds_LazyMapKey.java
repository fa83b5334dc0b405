package com.talnonex.blink.activities.home;

/**
 * Holds the map key of {@link CameraSettingsViewModel} as a class name string.
 */
public final class CameraSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.CameraSettingsViewModel";

  static CameraSettingsViewModel keepFieldType;
}
