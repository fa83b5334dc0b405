/*
 * Fills the eventTracker field of an existing ShareBroadcastReceiver. create wraps the tracker
 * provider; injectMembers asks it for a tracker on each call and passes the result to
 * injectEventTracker, which writes the field directly, so that field must stay non-private and
 * reachable from this package.
 */
package com.talnonex.blink.video.clip;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShareBroadcastReceiver_MembersInjector implements MembersInjector<ShareBroadcastReceiver> {
  private final Provider<EventTracker> eventTrackerProvider;

  private ShareBroadcastReceiver_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<ShareBroadcastReceiver> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new ShareBroadcastReceiver_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(ShareBroadcastReceiver instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(ShareBroadcastReceiver instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
