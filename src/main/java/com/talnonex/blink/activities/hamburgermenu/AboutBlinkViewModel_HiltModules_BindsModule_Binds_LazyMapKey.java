package com.talnonex.blink.activities.hamburgermenu;

/**
 * Holds the map key of {@link AboutBlinkViewModel} as a class name string.
 */
public final class AboutBlinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.hamburgermenu.AboutBlinkViewModel";

  static AboutBlinkViewModel keepFieldType;
}
