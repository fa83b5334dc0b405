/*
 * Holds the view model's fully qualified class name as a public string key, plus a static field of
 * that view model type that is never assigned here.
 */
package com.talnonex.blink.device.onboard.system;

public final class SelectSystemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.system.SelectSystemViewModel";

  static SelectSystemViewModel keepFieldType;
}
