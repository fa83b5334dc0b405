/*
 * Names ChangePasswordVerifyAccountViewModel as a string key for KeyModule's lazy key-set entry.
 */
package com.talnonex.blink.settings.password;

public final class ChangePasswordVerifyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordVerifyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.password.ChangePasswordVerifyAccountViewModel";
}
