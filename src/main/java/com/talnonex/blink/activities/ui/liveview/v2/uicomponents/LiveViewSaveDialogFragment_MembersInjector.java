/*
 * Fills the injectable fields of a LiveViewSaveDialogFragment for Dagger. The constructor or the
 * static create method stores two providers. injectMembers then reads one value from each provider
 * and assigns it. The event tracker goes through the base bottom-sheet fragment's injector, so the
 * inherited field is set before the fragment's own flag use case.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseBottomSheetDialogFragment_MembersInjector;
import com.talnonex.blink.flag.ResolveFlagUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewSaveDialogFragment_MembersInjector implements MembersInjector<LiveViewSaveDialogFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public LiveViewSaveDialogFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  public static MembersInjector<LiveViewSaveDialogFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new LiveViewSaveDialogFragment_MembersInjector(eventTrackerProvider, resolveFlagUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveViewSaveDialogFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  public static void injectResolveFlagUseCase(LiveViewSaveDialogFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    // Writes the field directly, so resolveFlagUseCase cannot be private in the fragment. Code
    // that already holds a value can call this without a provider.
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
