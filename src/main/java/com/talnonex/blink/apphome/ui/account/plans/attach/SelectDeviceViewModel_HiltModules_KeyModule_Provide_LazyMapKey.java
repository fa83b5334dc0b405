package com.talnonex.blink.apphome.ui.account.plans.attach;

/**
 * Holds the map key of {@link SelectDeviceViewModel} as a class name string.
 */
public final class SelectDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.account.plans.attach.SelectDeviceViewModel";

  static SelectDeviceViewModel keepFieldType;
}
