/*
 * Pairs the lazy class key name used by KeyModule's provide entry with a null field declared with
 * the ManageClientsViewModel type.
 */
package com.talnonex.blink.settings.client;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ManageClientsFragment.ManageClientsViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.client.ManageClientsFragment$ManageClientsViewModel";
}
