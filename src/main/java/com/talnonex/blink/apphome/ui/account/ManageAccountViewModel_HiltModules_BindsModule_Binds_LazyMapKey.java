package com.talnonex.blink.apphome.ui.account;

/**
 * Holds the map key of {@link ManageAccountViewModel} as a class name string.
 */
public final class ManageAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.ManageAccountViewModel";

  static ManageAccountViewModel keepFieldType;
}
