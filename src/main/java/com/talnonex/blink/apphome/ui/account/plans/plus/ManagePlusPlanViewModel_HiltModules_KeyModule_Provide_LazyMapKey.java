package com.talnonex.blink.apphome.ui.account.plans.plus;

/**
 * Holds the map key of {@link ManagePlusPlanViewModel} as a class name string.
 */
public final class ManagePlusPlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.plus.ManagePlusPlanViewModel";

  static ManagePlusPlanViewModel keepFieldType;
}
