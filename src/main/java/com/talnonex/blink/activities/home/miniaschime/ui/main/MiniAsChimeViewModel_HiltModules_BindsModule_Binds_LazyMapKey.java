package com.talnonex.blink.activities.home.miniaschime.ui.main;

/**
 * Holds the map key of {@link MiniAsChimeViewModel} as a class name string.
 */
public final class MiniAsChimeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name, because the map key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.miniaschime.ui.main.MiniAsChimeViewModel";

  static MiniAsChimeViewModel keepFieldType;
}
