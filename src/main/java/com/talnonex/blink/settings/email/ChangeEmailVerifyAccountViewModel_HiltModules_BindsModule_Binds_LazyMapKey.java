/*
 * Names the view model class as a string key for BindsModule's lazy map entry.
 */
package com.talnonex.blink.settings.email;

public final class ChangeEmailVerifyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeEmailVerifyAccountViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.email.ChangeEmailVerifyAccountViewModel";
}
