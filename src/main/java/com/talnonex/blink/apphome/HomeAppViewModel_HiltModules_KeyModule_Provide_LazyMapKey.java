package com.talnonex.blink.apphome;

/**
 * Holds the map key of {@link HomeAppViewModel} as a class name string.
 */
public final class HomeAppViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.HomeAppViewModel";

  static HomeAppViewModel keepFieldType;
}
