package com.talnonex.blink.activities.hamburgermenu;

/**
 * Holds the map key of {@link LegalNoticesViewModel} as a class name string.
 */
public final class LegalNoticesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel";

  static LegalNoticesViewModel keepFieldType;
}
