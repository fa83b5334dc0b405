package com.talnonex.blink.apphome.ui.account.plans.attach;

/**
 * Holds the map key of {@link AttachPlanSuccessViewModel} as a class name string.
 */
public final class AttachPlanSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlanSuccessViewModel";

  static AttachPlanSuccessViewModel keepFieldType;
}
