/*
 * Dagger members injector that fills two fields on WiringSettingsReminderFragment. The event
 * tracker is set through the base fragment's static injector, and clearOnboardingDataUseCase is
 * assigned directly. Each injectMembers call asks both providers for a fresh value, tracker first.
 * create only stores the providers.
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
public final class WiringSettingsReminderFragment_MembersInjector implements MembersInjector<WiringSettingsReminderFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider;

  private WiringSettingsReminderFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.clearOnboardingDataUseCaseProvider = clearOnboardingDataUseCaseProvider;
  }

  public static MembersInjector<WiringSettingsReminderFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ClearOnboardingDataUseCase> clearOnboardingDataUseCaseProvider) {
    return new WiringSettingsReminderFragment_MembersInjector(eventTrackerProvider, clearOnboardingDataUseCaseProvider);
  }

  @Override
  public void injectMembers(WiringSettingsReminderFragment instance) {
    // The tracker field belongs to the base fragment, so it is set through that class's own static
    // helper and not by direct assignment.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectClearOnboardingDataUseCase(instance, clearOnboardingDataUseCaseProvider.get());
  }

  public static void injectClearOnboardingDataUseCase(WiringSettingsReminderFragment instance,
      ClearOnboardingDataUseCase clearOnboardingDataUseCase) {
    // Direct assignment needs the field to be visible from this package. Making it private would
    // break this line.
    instance.clearOnboardingDataUseCase = clearOnboardingDataUseCase;
  }
}
