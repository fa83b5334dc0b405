/*
 * Holds the class-name key for the BindsModule entry, matching SystemViewModel's fully qualified
 * name.
 */
package com.talnonex.blink.apphome.ui.systems.system;

public final class SystemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.system.SystemViewModel";

  /** @see SystemViewModel */
  static SystemViewModel keepFieldType;
}
