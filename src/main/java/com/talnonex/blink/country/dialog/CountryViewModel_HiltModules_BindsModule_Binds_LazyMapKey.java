package com.talnonex.blink.country.dialog;

/**
 * Holds the map key of {@link CountryViewModel} as a class name string.
 */
public final class CountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.country.dialog.CountryViewModel";

  static CountryViewModel keepFieldType;
}
