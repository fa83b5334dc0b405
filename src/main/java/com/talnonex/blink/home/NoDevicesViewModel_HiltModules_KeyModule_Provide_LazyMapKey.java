package com.talnonex.blink.home;

/**
 * Holds the map key of {@link NoDevicesViewModel} as a class name string.
 */
public final class NoDevicesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.home.NoDevicesViewModel";

  static NoDevicesViewModel keepFieldType;
}
