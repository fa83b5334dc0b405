/*
 * Holds the same string key as its BindsModule counterpart, here for KeyModule's entry, with a
 * field typed as ManageDataViewModel.
 */
package com.talnonex.blink.settings.account.managedata;

public final class ManageDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.account.managedata.ManageDataViewModel";

  static ManageDataViewModel keepFieldType;
}
