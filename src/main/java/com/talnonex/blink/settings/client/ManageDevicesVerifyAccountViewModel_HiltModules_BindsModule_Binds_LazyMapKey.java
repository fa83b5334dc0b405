/*
 * Pairs the lazy class key name of BindsModule's map entry with a null field declared with the
 * ManageDevicesVerifyAccountViewModel type.
 */
package com.talnonex.blink.settings.client;

public final class ManageDevicesVerifyAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageDevicesVerifyAccountViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.client.ManageDevicesVerifyAccountViewModel";
}
