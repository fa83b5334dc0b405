/*
 * Holds the class-name string that keys CreateSystemViewModel in the key-set map.
 */
package com.talnonex.blink.device.onboard.system;

public final class CreateSystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.system.CreateSystemViewModel";

  static CreateSystemViewModel keepFieldType;
}
