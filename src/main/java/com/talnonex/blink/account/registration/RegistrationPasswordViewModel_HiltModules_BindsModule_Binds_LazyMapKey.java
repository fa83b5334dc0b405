/*
 * Carries the string key under which the binds module's map entry for
 * RegistrationPasswordViewModel is stored.
 */
package com.talnonex.blink.account.registration;

public final class RegistrationPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned here; it only references the type so the class named below stays present.
   */
  static RegistrationPasswordViewModel keepFieldType;

  /**
   * Must equal the view model's fully qualified name, since the map lookup compares this string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.account.registration.RegistrationPasswordViewModel";
}
