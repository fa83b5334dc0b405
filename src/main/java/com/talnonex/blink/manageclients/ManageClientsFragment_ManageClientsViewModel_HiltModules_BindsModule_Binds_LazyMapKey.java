package com.talnonex.blink.manageclients;

/**
 * Holds the map key of {@link ManageClientsFragment.ManageClientsViewModel} as a class name string.
 */
public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.manageclients.ManageClientsFragment$ManageClientsViewModel";

  static ManageClientsFragment.ManageClientsViewModel keepFieldType;
}
