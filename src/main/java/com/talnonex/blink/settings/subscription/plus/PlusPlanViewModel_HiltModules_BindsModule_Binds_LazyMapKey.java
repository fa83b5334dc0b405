/*
 * Records the fully qualified PlusPlanViewModel class name as the lazy map key string for the
 * binds module, with a field typed to that class.
 */
package com.talnonex.blink.settings.subscription.plus;

public final class PlusPlanViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.plus.PlusPlanViewModel";

  static PlusPlanViewModel keepFieldType;
}
