package com.talnonex.blink.adddevice;

/**
 * Holds the map key of {@link SystemHelpViewModel} as a class name string.
 */
public final class SystemHelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.SystemHelpViewModel";

  static SystemHelpViewModel keepFieldType;
}
