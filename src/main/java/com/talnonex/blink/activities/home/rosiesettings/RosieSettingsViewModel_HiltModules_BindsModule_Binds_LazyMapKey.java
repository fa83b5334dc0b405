package com.talnonex.blink.activities.home.rosiesettings;

/**
 * Holds the map key of {@link RosieSettingsViewModel} as a class name string.
 */
public final class RosieSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.rosiesettings.RosieSettingsViewModel";

  static RosieSettingsViewModel keepFieldType;
}
