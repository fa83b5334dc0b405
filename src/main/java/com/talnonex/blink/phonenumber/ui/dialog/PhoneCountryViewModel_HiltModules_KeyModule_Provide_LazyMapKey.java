/*
 * Names the view model class as a string key; the null field only references its type.
 */
package com.talnonex.blink.phonenumber.ui.dialog;

public final class PhoneCountryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.phonenumber.ui.dialog.PhoneCountryViewModel";

  static PhoneCountryViewModel keepFieldType = null;
}
