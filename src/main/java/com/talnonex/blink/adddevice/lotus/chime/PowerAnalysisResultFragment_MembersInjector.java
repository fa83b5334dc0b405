/*
 * Fills the injectable fields of a PowerAnalysisResultFragment from two providers that are kept at
 * creation. Each injectMembers call asks both providers for a value, then sets the event tracker
 * through the base fragment's injector and the ClearOnboardingDataUseCase field directly.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PowerAnalysisResultFragment_MembersInjector implements MembersInjector<PowerAnalysisResultFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  private PowerAnalysisResultFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.clearOnboardingDataUseCaseProvider = clearOnboardingDataUseCaseProvider;
  }

  public static MembersInjector<PowerAnalysisResultFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    return new PowerAnalysisResultFragment_MembersInjector(eventTrackerProvider, clearOnboardingDataUseCaseProvider);
  }

  @Override
  public void injectMembers(PowerAnalysisResultFragment instance) {
    // The inherited base-class field is set through its own injector before the subclass field is
    // set.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
  }

  public static void injectClearOnboardingDataUseCase(PowerAnalysisResultFragment instance,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase) {
    // Assigns the field directly, so the field must not be private and must be visible within this
    // package. Because this method is static, it can set the field without an instance of this
    // injector.
    instance.clearOnboardingDataUseCase = clearOnboardingDataUseCase;
  }
}
