/*
 * Records the fully qualified class name of AdditionalTrialViewModel, used as the lazy map key for
 * BindsModule.
 */
package com.talnonex.blink.home.additionaltrial;

public final class AdditionalTrialViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel";

  static AdditionalTrialViewModel keepFieldType;
}
