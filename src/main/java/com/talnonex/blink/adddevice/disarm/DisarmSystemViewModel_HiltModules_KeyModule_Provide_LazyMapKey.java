package com.talnonex.blink.adddevice.disarm;

/**
 * Holds the map key of {@link DisarmSystemViewModel} as a class name string.
 */
public final class DisarmSystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.disarm.DisarmSystemViewModel";

  static DisarmSystemViewModel keepFieldType;
}
