/*
 * Creates AlexaLinkingViewModel for Dagger from providers of the linking repository, an event
 * tracker and a SavedStateHandle. All three are resolved on each get() and passed to
 * newInstance(), which calls the constructor. create() only stores the providers.
 */
package com.talnonex.blink.settings.account.alexa;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlexaLinkingViewModel_Factory implements Factory<AlexaLinkingViewModel> {
  private final Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  // Resolved on each get() like the others, so each new view model receives whatever handle this
  // provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AlexaLinkingViewModel_Factory(
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.alexaLinkingRepositoryProvider = alexaLinkingRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AlexaLinkingViewModel get() {
    // Each call builds a new view model; nothing here caches the result.
    return newInstance(alexaLinkingRepositoryProvider.get(), eventTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static AlexaLinkingViewModel_Factory create(
      Provider<AlexaLinkingRepository> alexaLinkingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AlexaLinkingViewModel_Factory(alexaLinkingRepositoryProvider, eventTrackerProvider, savedStateHandleProvider);
  }

  public static AlexaLinkingViewModel newInstance(AlexaLinkingRepository alexaLinkingRepository,
      EventTracker eventTracker, SavedStateHandle savedStateHandle) {
    return new AlexaLinkingViewModel(alexaLinkingRepository, eventTracker, savedStateHandle);
  }
}
