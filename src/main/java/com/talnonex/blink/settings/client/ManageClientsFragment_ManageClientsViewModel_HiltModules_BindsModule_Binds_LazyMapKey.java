/*
 * Pairs the lazy class key name used by BindsModule's map entry with a null field declared with
 * the ManageClientsViewModel type.
 */
package com.talnonex.blink.settings.client;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageClientsFragment.ManageClientsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.client.ManageClientsFragment$ManageClientsViewModel";
}
