package com.talnonex.blink.createaccount;

/**
 * Holds the map key of {@link CreateAccountViewModel} as a class name string.
 */
public final class CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.createaccount.CreateAccountViewModel";

  static CreateAccountViewModel keepFieldType;
}
