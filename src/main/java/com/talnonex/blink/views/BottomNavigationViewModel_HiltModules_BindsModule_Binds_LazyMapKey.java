/*
 * Holds the fully qualified class name used as the lazy map key for BindsModule's binding.
 */
package com.talnonex.blink.views;

public final class BottomNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BottomNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.views.BottomNavigationViewModel";
}
