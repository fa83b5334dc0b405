/*
 * Names ChangeEmailViewModel as a string key for BindsModule's lazy map entry.
 */
package com.talnonex.blink.settings.email;

public final class ChangeEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeEmailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.email.ChangeEmailViewModel";
}
