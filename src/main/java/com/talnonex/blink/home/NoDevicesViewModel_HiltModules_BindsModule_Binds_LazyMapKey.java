package com.talnonex.blink.home;

/**
 * Holds the map key of {@link NoDevicesViewModel} as a class name string.
 */
public final class NoDevicesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.home.NoDevicesViewModel";

  static NoDevicesViewModel keepFieldType;
}
