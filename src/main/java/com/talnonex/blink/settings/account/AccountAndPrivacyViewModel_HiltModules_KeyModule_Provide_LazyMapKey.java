/*
 * Holds the view model's class name as a string map key, next to a static field of the view model
 * type.
 */
package com.talnonex.blink.settings.account;

public final class AccountAndPrivacyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountAndPrivacyViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.AccountAndPrivacyViewModel";
}
