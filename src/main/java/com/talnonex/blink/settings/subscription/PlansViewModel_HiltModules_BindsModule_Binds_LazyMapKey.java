/*
 * Pairs the view model's fully qualified class name, used as the lazy map key for the binds
 * module, with a field typed as that view model.
 */
package com.talnonex.blink.settings.subscription;

public final class PlansViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlansViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.PlansViewModel";
}
