package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link HelpViewModel} as a class name string.
 */
public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.HelpViewModel";

  static HelpViewModel keepFieldType;
}
