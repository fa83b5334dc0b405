package com.talnonex.blink.apphome.ui.account.plans.active;

/**
 * Holds the map key of {@link ActivePlanViewModel} as a class name string.
 */
public final class ActivePlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.active.ActivePlanViewModel";

  static ActivePlanViewModel keepFieldType;
}
