package com.talnonex.blink.apphome.ui.account.attachplans;

/**
 * Holds the map key of {@link PlansListViewModel} as a class name string.
 */
public final class PlansListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.attachplans.PlansListViewModel";

  static PlansListViewModel keepFieldType;
}
