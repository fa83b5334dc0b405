/*
 * Carries the view model's fully qualified class name as the string key for the key-set entry from
 * KeyModule.
 */
package com.talnonex.blink.settings.account;

public final class AccountManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.AccountManagementViewModel"; 
}
