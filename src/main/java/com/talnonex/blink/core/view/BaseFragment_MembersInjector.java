/*
 * Sets the event tracker on a BaseFragment of any binding type B. On each injectMembers call it
 * draws a tracker from one provider and stores it through the static injectEventTracker.
 */
package com.talnonex.blink.core.view;

import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseFragment<B>> {
  private final Provider<EventTracker> eventTrackerProvider;

  private BaseFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseFragment<B>> create(
      Provider<EventTracker> eventTrackerProvider) {
    // The caller chooses B, but the provider does not depend on it, so one provider serves every
    // binding type.
    return new BaseFragment_MembersInjector<B>(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B> instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static <B extends ViewBinding> void injectEventTracker(BaseFragment<B> instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
