package com.talnonex.blink.apphome.ui.account.plans.active;

/**
 * Holds the map key of {@link ActivePlanViewModel} as a class name string.
 */
public final class ActivePlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.active.ActivePlanViewModel";

  static ActivePlanViewModel keepFieldType;
}
