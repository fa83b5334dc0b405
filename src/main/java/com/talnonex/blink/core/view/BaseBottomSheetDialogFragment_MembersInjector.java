/*
 * Sets the event tracker on a BaseBottomSheetDialogFragment of any view binding type B, using a
 * single provider. injectMembers fetches a tracker on each call and stores it through the static
 * injectEventTracker, which can also be called on an existing fragment.
 */
package com.talnonex.blink.core.view;

import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseBottomSheetDialogFragment<B>> {
  private final Provider<EventTracker> eventTrackerProvider;

  private BaseBottomSheetDialogFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseBottomSheetDialogFragment<B>> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<B>(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<B> instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static <B extends ViewBinding> void injectEventTracker(
      BaseBottomSheetDialogFragment<B> instance, EventTracker eventTracker) {
    // Direct field write; it depends on this class sharing the fragment's package.
    instance.eventTracker = eventTracker;
  }
}
