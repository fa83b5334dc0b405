/*
 * Carries the string key for the binds module's map entry for RegistrationViewModel.
 */
package com.talnonex.blink.account.registration;

public final class RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only references the type so the class named by the key is kept.
   */
  static RegistrationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.account.registration.RegistrationViewModel";
}
