/*
 * Records AddPhoneNumberViewModel's qualified name as the string form of BindsModule's lazy class
 * key.
 */
package com.talnonex.blink.account.phone;

public final class AddPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.account.phone.AddPhoneNumberViewModel";

  static AddPhoneNumberViewModel keepFieldType = null;
}
