package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link ManageAccountViewModel} as a class name string.
 */
public final class ManageAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.ManageAccountViewModel";

  static ManageAccountViewModel keepFieldType;
}
