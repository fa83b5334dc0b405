/*
 * Holds the class name used as the lazy map key for the BindsModule binding.
 */
package com.talnonex.blink.adddevice;

public final class SelectCoverageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.SelectCoverageViewModel";

  static SelectCoverageViewModel keepFieldType;
}
