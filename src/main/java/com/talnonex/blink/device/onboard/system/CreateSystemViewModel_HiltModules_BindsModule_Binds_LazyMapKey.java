/*
 * Holds the fully qualified class-name string that keys CreateSystemViewModel's binding in the
 * lazy map.
 */
package com.talnonex.blink.device.onboard.system;

public final class CreateSystemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.device.onboard.system.CreateSystemViewModel";

  static CreateSystemViewModel keepFieldType;
}
