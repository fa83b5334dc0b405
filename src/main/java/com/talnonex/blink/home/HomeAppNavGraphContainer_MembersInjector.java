/*
 * Fills the eventTracker field of a HomeAppNavGraphContainer from a Dagger Provider. create wraps
 * the provider, and each injectMembers call asks that provider for a tracker and hands it to
 * injectEventTracker for the assignment.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeAppNavGraphContainer_MembersInjector implements MembersInjector<HomeAppNavGraphContainer> {
  private final Provider<EventTracker> eventTrackerProvider;

  private HomeAppNavGraphContainer_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public void injectMembers(HomeAppNavGraphContainer instance) {
    // The provider is queried when injection runs, not when the injector is built, so its own
    // scoping decides whether containers share one tracker.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static MembersInjector<HomeAppNavGraphContainer> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new HomeAppNavGraphContainer_MembersInjector(eventTrackerProvider);
  }

  /**
   * Static so a tracker already in hand can be assigned directly; the field must be visible from
   * this package for the assignment to compile.
   */
  public static void injectEventTracker(HomeAppNavGraphContainer instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
