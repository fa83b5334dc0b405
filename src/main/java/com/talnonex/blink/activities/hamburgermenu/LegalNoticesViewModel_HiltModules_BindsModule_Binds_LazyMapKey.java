package com.talnonex.blink.activities.hamburgermenu;

/**
 * Holds the map key of {@link LegalNoticesViewModel} as a class name string.
 */
public final class LegalNoticesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.hamburgermenu.LegalNoticesViewModel";

  static LegalNoticesViewModel keepFieldType;
}
