/*
 * Stores ManageDataViewModel's fully qualified name as a string map key, alongside a field typed
 * with that class.
 */
package com.talnonex.blink.settings.account.managedata;

public final class ManageDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.managedata.ManageDataViewModel";

  static ManageDataViewModel keepFieldType;
}
