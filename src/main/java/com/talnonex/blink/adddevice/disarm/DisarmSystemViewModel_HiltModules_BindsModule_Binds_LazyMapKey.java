package com.talnonex.blink.adddevice.disarm;

/**
 * Holds the map key of {@link DisarmSystemViewModel} as a class name string.
 */
public final class DisarmSystemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel";

  static DisarmSystemViewModel keepFieldType;
}
