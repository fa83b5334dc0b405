/*
 * Pairs the onboarding-complete view model's fully qualified class name, as a string, with a
 * static field typed as that class.
 */
package com.talnonex.blink.adddevice.lotus;

public final class OnboardingCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingCompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.talnonex.blink.adddevice.lotus.OnboardingCompleteViewModel";
}
