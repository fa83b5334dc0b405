package com.talnonex.blink.adddevice;

/**
 * Holds the class name used as the lazy map key for SelectSystemViewModel.
 */
public final class SelectSystemViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SelectSystemViewModel keepFieldType = null;

  /**
   * Must stay equal to SelectSystemViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.SelectSystemViewModel";
}
