package com.talnonex.blink.country.dialog;

/**
 * Holds the map key of {@link CountryViewModel} as a class name string.
 */
public final class CountryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.country.dialog.CountryViewModel";

  static CountryViewModel keepFieldType;
}
