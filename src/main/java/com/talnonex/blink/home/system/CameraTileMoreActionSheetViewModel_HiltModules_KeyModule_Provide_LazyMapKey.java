/*
 * Holds the class name string for KeyModule's lazy class key, with a static field typed as the
 * view model.
 */
package com.talnonex.blink.home.system;

public final class CameraTileMoreActionSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CameraTileMoreActionSheetViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.talnonex.blink.home.system.CameraTileMoreActionSheetViewModel";
}
