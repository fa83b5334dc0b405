/*
 * Declares the one method through which the red-light onboarding fragment receives its injected
 * members.
 */
package com.talnonex.blink.adddevice.lotus;

public interface OnboardingRedLightFragment_GeneratedInjector {
  void injectOnboardingRedLightFragment(OnboardingRedLightFragment onboardingRedLightFragment);
}
