/*
 * Fills a WifiChangeCheckPowerFragment with its event tracker and its onboarding-data clearing use
 * case, each taken from a provider held since create. The tracker goes through the base fragment's
 * static injector, and the use case is written to the fragment's own field by the static method
 * below.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.activities.onboarding.ClearOnboardingDataUseCase;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiChangeCheckPowerFragment_MembersInjector implements MembersInjector<WifiChangeCheckPowerFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  // Reachable only through create.
  private WifiChangeCheckPowerFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.clearOnboardingDataUseCaseProvider = clearOnboardingDataUseCaseProvider;
  }

  public static MembersInjector<WifiChangeCheckPowerFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    return new WifiChangeCheckPowerFragment_MembersInjector(eventTrackerProvider, clearOnboardingDataUseCaseProvider);
  }

  @Override
  public void injectMembers(WifiChangeCheckPowerFragment instance) {
    // The base-class member is injected first, then the subclass field. Both providers are queried
    // on every injectMembers call, not when the injector is created.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
  }

  // Assigns the package-visible field directly and is static, so callers that already have the use
  // case can reuse it without an injector.
  public static void injectClearOnboardingDataUseCase(WifiChangeCheckPowerFragment instance,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase) {
    instance.clearOnboardingDataUseCase = clearOnboardingDataUseCase;
  }
}
