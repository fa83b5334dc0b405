package com.talnonex.blink.apphome.ui.account.attachplans;

/**
 * Holds the map key of {@link PlanAttachedSuccessfullyViewModel} as a class name string.
 */
public final class PlanAttachedSuccessfullyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.attachplans.PlanAttachedSuccessfullyViewModel";

  static PlanAttachedSuccessfullyViewModel keepFieldType;
}
