package com.talnonex.blink.apphome.ui.account;

/**
 * Holds the map key of {@link ManageAccountViewModel} as a class name string.
 */
public final class ManageAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.ManageAccountViewModel";

  static ManageAccountViewModel keepFieldType;
}
