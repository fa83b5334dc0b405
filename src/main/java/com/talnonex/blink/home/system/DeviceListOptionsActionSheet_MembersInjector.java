/*
 * Injects an event tracker into a DeviceListOptionsActionSheet. injectMembers fetches a tracker
 * from the provider on each call and passes it to injectEventTracker, which writes the sheet's
 * eventTracker field directly, so that field must be reachable from this package. Instances come
 * only from create.
 */
package com.talnonex.blink.home.system;

import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceListOptionsActionSheet_MembersInjector implements MembersInjector<DeviceListOptionsActionSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private DeviceListOptionsActionSheet_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<DeviceListOptionsActionSheet> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new DeviceListOptionsActionSheet_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceListOptionsActionSheet instance) {
    // A fresh provider lookup happens on every injection, so whether the tracker is shared depends
    // on the provider's binding.
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(DeviceListOptionsActionSheet instance,
      EventTracker eventTracker) {
    // A direct field write; the field stays unset until injectMembers or this method runs.
    instance.eventTracker = eventTracker;
  }
}
