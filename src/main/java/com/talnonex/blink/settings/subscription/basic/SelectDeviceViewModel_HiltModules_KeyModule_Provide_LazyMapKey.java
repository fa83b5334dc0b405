/*
 * Holds the class-name string used as the lazy map key for KeyModule's entry, plus a field that
 * keeps the type referenced.
 */
package com.talnonex.blink.settings.subscription.basic;

public final class SelectDeviceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectDeviceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.basic.SelectDeviceViewModel";
}
