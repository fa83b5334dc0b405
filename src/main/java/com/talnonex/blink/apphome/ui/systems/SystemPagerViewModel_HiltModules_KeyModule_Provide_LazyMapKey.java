/*
 * Holds the class-name key for SystemPagerViewModel, matching its fully qualified name, plus a
 * field of that type.
 */
package com.talnonex.blink.apphome.ui.systems;

public final class SystemPagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.apphome.ui.systems.SystemPagerViewModel";

  /** @see SystemPagerViewModel */
  static SystemPagerViewModel keepFieldType;
}
