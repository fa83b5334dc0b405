/*
 * Declares the one method through which the onboarding-complete fragment receives its injected
 * members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface OnboardingCompleteFragment_GeneratedInjector {
  void injectOnboardingCompleteFragment(OnboardingCompleteFragment onboardingCompleteFragment);
}
