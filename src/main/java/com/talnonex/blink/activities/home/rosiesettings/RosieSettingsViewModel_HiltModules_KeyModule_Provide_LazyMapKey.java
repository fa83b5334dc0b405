package com.talnonex.blink.activities.home.rosiesettings;

/**
 * Holds the map key of {@link RosieSettingsViewModel} as a class name string.
 */
public final class RosieSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.rosiesettings.RosieSettingsViewModel";

  static RosieSettingsViewModel keepFieldType;
}
