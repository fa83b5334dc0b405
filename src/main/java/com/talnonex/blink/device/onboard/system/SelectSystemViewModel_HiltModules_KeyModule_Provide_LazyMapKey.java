/*
 * Records the view model's fully qualified class name as a public string key, with an unassigned
 * static field typed to that class.
 */
package com.talnonex.blink.device.onboard.system;

public final class SelectSystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.system.SelectSystemViewModel";

  static SelectSystemViewModel keepFieldType;
}
