package com.talnonex.blink.activities.home;

/**
 * Holds the map key of {@link CameraSettingsViewModel} as a class name string.
 */
public final class CameraSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.CameraSettingsViewModel";

  static CameraSettingsViewModel keepFieldType;
}
