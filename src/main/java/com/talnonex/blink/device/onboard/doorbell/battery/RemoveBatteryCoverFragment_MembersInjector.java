/*
 * Fills a RemoveBatteryCoverFragment's dependencies from the two providers that create captures.
 * Each injectMembers call requests a new value from both. It passes the event tracker to
 * BaseComposeFragment's injector and assigns deviceModules on the fragment itself.
 */
package com.talnonex.blink.device.onboard.doorbell.battery;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoveBatteryCoverFragment_MembersInjector implements MembersInjector<RemoveBatteryCoverFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private RemoveBatteryCoverFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<RemoveBatteryCoverFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new RemoveBatteryCoverFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(RemoveBatteryCoverFragment instance) {
    // Same sequence as the insert-batteries injector: the tracker goes through the base fragment's
    // injector first, then the local field is set.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  // Public and static, so the field can be assigned without building an injector; the value is
  // stored unchecked, null included.
  public static void injectDeviceModules(RemoveBatteryCoverFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
