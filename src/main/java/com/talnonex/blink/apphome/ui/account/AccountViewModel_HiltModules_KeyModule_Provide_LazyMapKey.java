package com.talnonex.blink.apphome.ui.account;

/**
 * Holds the map key of {@link AccountViewModel} as a class name string.
 */
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.AccountViewModel";

  static AccountViewModel keepFieldType;
}
