/*
 * Sets the eventTracker field on a CameraTileMoreActionSheet that already exists, taking the
 * tracker from a Provider at injection time. create wraps the provider. injectMembers fetches one
 * EventTracker on each call and passes it to the static injectEventTracker, which callers can also
 * use with a tracker they already hold.
 */
package com.talnonex.blink.home.system;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraTileMoreActionSheet_MembersInjector implements MembersInjector<CameraTileMoreActionSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  public CameraTileMoreActionSheet_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<CameraTileMoreActionSheet> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new CameraTileMoreActionSheet_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(CameraTileMoreActionSheet instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(CameraTileMoreActionSheet instance,
      EventTracker eventTracker) {
    // The field is assigned after the sheet is constructed, so the sheet cannot rely on
    // eventTracker inside its own constructor; the field must stay visible to this package.
    instance.eventTracker = eventTracker;
  }
}
