/*
 * Records ResetPasswordViewModel's qualified name as the string form of BindsModule's lazy class
 * key.
 */
package com.talnonex.blink.account.password;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.account.password.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType = null;
}
