/*
 * Fills the injectable fields of a LiveViewV2ControlButtonsFragment from two providers. The event
 * tracker goes in through BaseFragment_MembersInjector, the injector of the base class. The flag
 * use case is written straight into the fragment's own resolveFlagUseCase field.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.flag.ResolveFlagUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LiveViewV2ControlButtonsFragment_MembersInjector implements MembersInjector<LiveViewV2ControlButtonsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public LiveViewV2ControlButtonsFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  public static MembersInjector<LiveViewV2ControlButtonsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new LiveViewV2ControlButtonsFragment_MembersInjector(eventTrackerProvider, resolveFlagUseCaseProvider);
  }

  @Override
  public void injectMembers(LiveViewV2ControlButtonsFragment instance) {
    // The base class field is set first, then this class's field. Each provider is asked once per
    // injectMembers call, so repeated injection may hand over different instances.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  // Static so that this one field can be set on its own. Writing the field directly means it must
  // not be private in the fragment.
  public static void injectResolveFlagUseCase(LiveViewV2ControlButtonsFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
