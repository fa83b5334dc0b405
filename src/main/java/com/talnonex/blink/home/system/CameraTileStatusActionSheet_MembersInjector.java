/*
 * Fills the eventTracker field of a CameraTileStatusActionSheet from a Dagger Provider. create
 * wraps the provider. Each injectMembers call asks the provider for an EventTracker and then
 * writes it straight into the field, so the field must not be private and is set only when
 * injection runs.
 */
package com.talnonex.blink.home.system;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CameraTileStatusActionSheet_MembersInjector implements MembersInjector<CameraTileStatusActionSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private CameraTileStatusActionSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<CameraTileStatusActionSheet> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new CameraTileStatusActionSheet_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(CameraTileStatusActionSheet instance) {
    // The provider is asked again on each injection, and whether that yields a shared tracker
    // depends on how EventTracker is bound.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(CameraTileStatusActionSheet instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
