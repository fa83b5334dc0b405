/*
 * Sets the event tracker on a BaseComposeFragment from one provider. Each injectMembers call asks
 * the provider for a tracker and stores it through the static injectEventTracker.
 */
package com.talnonex.blink.core.view;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseComposeFragment_MembersInjector implements MembersInjector<BaseComposeFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private BaseComposeFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<BaseComposeFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new BaseComposeFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(BaseComposeFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(BaseComposeFragment instance, EventTracker eventTracker) {
    // Plain assignment to a field visible inside this package; a later call replaces the tracker.
    instance.eventTracker = eventTracker;
  }
}
