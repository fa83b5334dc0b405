/*
 * Names the view model class as a string key; the null field only references its type.
 */
package com.talnonex.blink.phonenumber.ui;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.phonenumber.ui.VerifyPhoneNumberViewModel";

  static VerifyPhoneNumberViewModel keepFieldType = null;
}
