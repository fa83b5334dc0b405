/*
 * Supplies NewAccessoryViewModel's class name as a string for KeyModule's lazy class key.
 */
package com.talnonex.blink.apphome.ui.systems;

public final class NewAccessoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.NewAccessoryViewModel";

  static NewAccessoryViewModel keepFieldType;
}
