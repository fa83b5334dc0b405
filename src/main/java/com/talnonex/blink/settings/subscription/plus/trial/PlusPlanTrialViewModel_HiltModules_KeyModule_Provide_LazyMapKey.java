/*
 * Records the fully qualified PlusPlanTrialViewModel class name as the lazy map key string for the
 * key module, with a field typed to that class.
 */
package com.talnonex.blink.settings.subscription.plus.trial;

public final class PlusPlanTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.settings.subscription.plus.trial.PlusPlanTrialViewModel";

  static PlusPlanTrialViewModel keepFieldType;
}
