/*
 * Holds the class-name string used as the lazy map key for BindsModule's entry, plus a field that
 * keeps the type referenced.
 */
package com.talnonex.blink.settings.subscription.plus;

public final class PlusPlanBenefitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PlusPlanBenefitsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.plus.PlusPlanBenefitsViewModel";
}
