package com.talnonex.blink.adddevice;

/**
 * Holds the map key of {@link SystemHelpViewModel} as a class name string.
 */
public final class SystemHelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.SystemHelpViewModel";

  static SystemHelpViewModel keepFieldType;
}
