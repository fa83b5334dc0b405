package com.talnonex.blink.account.password;

/**
 * Holds the lazy map key, which must match ChangePasswordViewModel's fully qualified class name.
 */
@SuppressWarnings("ClassNameDiffersFromFileName")
public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.account.password.ChangePasswordViewModel";

  static ChangePasswordViewModel keepFieldType;
}
