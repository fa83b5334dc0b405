/*
 * Holds the view model's class name as a string, used as the lazy class key of the key-set entry.
 */
package com.talnonex.blink.country;

public final class CountryPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CountryPickerViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.talnonex.blink.country.CountryPickerViewModel";
}
