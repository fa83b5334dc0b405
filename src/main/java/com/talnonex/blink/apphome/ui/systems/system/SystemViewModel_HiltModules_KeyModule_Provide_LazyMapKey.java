package com.talnonex.blink.apphome.ui.systems.system;

/**
 * Holds the map key of {@link SystemViewModel} as a class name string.
 */
public final class SystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.system.SystemViewModel";

  static SystemViewModel keepFieldType;
}
