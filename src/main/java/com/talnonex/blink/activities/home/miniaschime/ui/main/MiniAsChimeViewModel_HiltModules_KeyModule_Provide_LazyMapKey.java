package com.talnonex.blink.activities.home.miniaschime.ui.main;

/**
 * Holds the map key of {@link MiniAsChimeViewModel} as a class name string.
 */
public final class MiniAsChimeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay equal to the BindsModule key string and to the view model's class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.activities.home.miniaschime.ui.main.MiniAsChimeViewModel";

  static MiniAsChimeViewModel keepFieldType;
}
