package com.talnonex.blink.activities.onboarding;

// Hilt generated interface to add injections to the activity.
public interface OnboardingHelpActivity_GeneratedInjector {
  /**
   * Hilt implements this to inject the activity's fields.
   */
  void injectOnboardingHelpActivity(OnboardingHelpActivity onboardingHelpActivity);
}
