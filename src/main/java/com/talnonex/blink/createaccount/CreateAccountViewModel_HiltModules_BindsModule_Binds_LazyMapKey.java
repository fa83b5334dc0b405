package com.talnonex.blink.createaccount;

/**
 * Holds the map key of {@link CreateAccountViewModel} as a class name string.
 */
public final class CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.createaccount.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}
