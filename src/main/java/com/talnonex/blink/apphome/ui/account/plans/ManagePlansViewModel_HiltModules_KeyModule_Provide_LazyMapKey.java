package com.talnonex.blink.apphome.ui.account.plans;

/**
 * Holds the map key of {@link ManagePlansViewModel} as a class name string.
 */
public final class ManagePlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.ManagePlansViewModel";

  static ManagePlansViewModel keepFieldType;
}
