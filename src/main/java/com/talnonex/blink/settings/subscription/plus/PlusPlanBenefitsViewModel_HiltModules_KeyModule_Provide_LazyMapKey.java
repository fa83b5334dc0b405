/*
 * Records the fully qualified PlusPlanBenefitsViewModel class name as a lazy class map key string,
 * with a field typed to that class.
 */
package com.talnonex.blink.settings.subscription.plus;

public final class PlusPlanBenefitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.plus.PlusPlanBenefitsViewModel";

  static PlusPlanBenefitsViewModel keepFieldType;
}
