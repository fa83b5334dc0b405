package com.talnonex.blink.apphome.ui.account.attachplans;

/**
 * Holds the map key of {@link DevicesForPlanViewModel} as a class name string.
 */
public final class DevicesForPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.attachplans.DevicesForPlanViewModel";

  static DevicesForPlanViewModel keepFieldType;
}
