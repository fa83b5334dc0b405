package com.talnonex.blink.account.auth;

/**
 * Holds the lazy map key, which must match LoginViewModel's fully qualified name.
 */
@SuppressWarnings("ClassNameDiffersFromFileName")
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name used as the lazy map key.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.account.auth.LoginViewModel";

  static LoginViewModel keepFieldType;
}
