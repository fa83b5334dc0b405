package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link AccountManagementViewModel} as a class name string.
 */
public final class AccountManagementViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.AccountManagementViewModel";

  static AccountManagementViewModel keepFieldType;
}
