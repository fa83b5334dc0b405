package com.talnonex.blink.apphome;

/**
 * Holds the map key of {@link HomeAppViewModel} as a class name string.
 */
public final class HomeAppViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.HomeAppViewModel";

  static HomeAppViewModel keepFieldType;
}
