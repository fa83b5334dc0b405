/*
 * Holds the same class-name key as the BindsModule counterpart, here for KeyModule's provide
 * entry.
 */
package com.talnonex.blink.home.additionaltrial;

public final class AdditionalTrialViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.talnonex.blink.home.additionaltrial.AdditionalTrialViewModel";

  static AdditionalTrialViewModel keepFieldType;
}
