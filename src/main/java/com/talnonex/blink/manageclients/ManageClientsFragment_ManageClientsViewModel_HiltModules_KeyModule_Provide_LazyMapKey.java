package com.talnonex.blink.manageclients;

/**
 * Holds the map key of {@link ManageClientsFragment.ManageClientsViewModel} as a class name string.
 */
public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.manageclients.ManageClientsFragment$ManageClientsViewModel";

  static ManageClientsFragment.ManageClientsViewModel keepFieldType;
}
