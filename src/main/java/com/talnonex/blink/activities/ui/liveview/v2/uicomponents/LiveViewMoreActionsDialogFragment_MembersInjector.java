/*
 * Dagger members injector that fills the injected fields of a LiveViewMoreActionsDialogFragment
 * from two providers. injectMembers first sets the event tracker through the base bottom-sheet
 * injector, then sets resolveFlagUseCase through the static helper below.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseBottomSheetDialogFragment_MembersInjector;
import com.talnonex.blink.flag.ResolveFlagUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveViewMoreActionsDialogFragment_MembersInjector implements MembersInjector<LiveViewMoreActionsDialogFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public LiveViewMoreActionsDialogFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  public static MembersInjector<LiveViewMoreActionsDialogFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new LiveViewMoreActionsDialogFragment_MembersInjector(eventTrackerProvider, resolveFlagUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveViewMoreActionsDialogFragment instance) {
    // Each provider is asked for a value on every injection, so whether fragments share an
    // instance depends on that provider's scope and not on this class.
    BaseBottomSheetDialogFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so resolveFlagUseCase must stay non-private and non-final for this
   * package-level code to compile.
   */
  public static void injectResolveFlagUseCase(LiveViewMoreActionsDialogFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
