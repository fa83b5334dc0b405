/*
 * Records the view model's fully qualified class name as the lazy class-map key.
 */
package com.talnonex.blink.device.onboard.name;

public final class SelectNameViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectNameViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.name.SelectNameViewModel";
}
