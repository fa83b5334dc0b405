/*
 * Declares the method through which Hilt's activity component injects this activity's fields,
 * installed per activity in ActivityComponent.
 */
package com.talnonex.blink.activities.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingWaitingForBlueLightActivity_GeneratedInjector {
  void injectOnboardingWaitingForBlueLightActivity(
      OnboardingWaitingForBlueLightActivity onboardingWaitingForBlueLightActivity);
}
