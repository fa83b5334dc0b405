/*
 * Pairs the onboarding view model's fully qualified class name, as a string, with a static field
 * typed as that class.
 */
package com.talnonex.blink.adddevice.lotus;

public final class LotusOnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LotusOnboardingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.LotusOnboardingViewModel";
}
