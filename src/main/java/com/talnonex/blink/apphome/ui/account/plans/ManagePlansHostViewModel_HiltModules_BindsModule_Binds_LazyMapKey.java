package com.talnonex.blink.apphome.ui.account.plans;

/**
 * Holds the map key of {@link ManagePlansHostViewModel} as a class name string.
 */
public final class ManagePlansHostViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.ManagePlansHostViewModel";

  static ManagePlansHostViewModel keepFieldType;
}
