/*
 * Holds the view model's fully qualified class name as the string key for the lazy class-keyed
 * binding in BindsModule.
 */
package com.talnonex.blink.settings.account;

public final class AccountManagementViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountManagementViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.AccountManagementViewModel"; 
}
