package com.talnonex.blink.apphome.ui.account.plans.attach;

/**
 * Holds the map key of {@link AttachPlanSuccessViewModel} as a class name string.
 */
public final class AttachPlanSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.attach.AttachPlanSuccessViewModel";

  static AttachPlanSuccessViewModel keepFieldType;
}
