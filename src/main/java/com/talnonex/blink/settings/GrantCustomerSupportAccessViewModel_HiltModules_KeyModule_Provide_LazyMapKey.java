package com.talnonex.blink.settings;

/**
 * Holds the map key of {@link GrantCustomerSupportAccessViewModel} as a class name string.
 */
public final class GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.settings.GrantCustomerSupportAccessViewModel";

  static GrantCustomerSupportAccessViewModel keepFieldType;
}
