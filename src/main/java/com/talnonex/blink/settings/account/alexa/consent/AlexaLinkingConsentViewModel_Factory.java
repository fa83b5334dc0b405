/*
 * Builds the consent view model for Dagger from three providers: a linking repository, an event
 * tracker and a SavedStateHandle. create stores the providers, and get resolves them and passes
 * the values to newInstance, which calls the constructor.
 */
package com.talnonex.blink.settings.account.alexa.consent;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.settings.account.alexa.AlexaLinkingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlexaLinkingConsentViewModel_Factory implements Factory<AlexaLinkingConsentViewModel> {
  // The providers are kept unresolved, so each value is fetched only when get runs.
  private final Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AlexaLinkingConsentViewModel_Factory(
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.alexaLinkingRepositoryProvider = alexaLinkingRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Calls get on all three providers on every call, so each call constructs a new view model; the
  // argument order matches the constructor's.
  @Override
  public AlexaLinkingConsentViewModel get() {
    return newInstance(alexaLinkingRepositoryProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static AlexaLinkingConsentViewModel_Factory create(
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlexaLinkingConsentViewModel_Factory(alexaLinkingRepositoryProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  // Constructs the view model directly from ready values, bypassing the providers.
  public static AlexaLinkingConsentViewModel newInstance(
      AlexaLinkingRepository alexaLinkingRepository, EventTracker eventTracker,
      SavedStateHandle savedStateHandle) {
    return new AlexaLinkingConsentViewModel(alexaLinkingRepository, eventTracker, savedStateHandle);
  }
}
