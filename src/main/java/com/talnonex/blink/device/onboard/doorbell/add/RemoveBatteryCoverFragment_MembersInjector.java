/*
 * Injects a RemoveBatteryCoverFragment's two fields: the event tracker from its base fragment and
 * its own device modules. One provider per field is captured at construction. Each injectMembers
 * call pulls a fresh value from both providers and assigns it, passing the inherited field to the
 * base fragment's injector.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveBatteryCoverFragment_MembersInjector implements MembersInjector<RemoveBatteryCoverFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public RemoveBatteryCoverFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<RemoveBatteryCoverFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new RemoveBatteryCoverFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(RemoveBatteryCoverFragment instance) {
    // The inherited tracker is assigned first, then device modules. Each provider is queried on
    // every injection.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * A static entry point that sets the field directly, so a caller can supply a DeviceModules
   * without wrapping it in a provider.
   */
  public static void injectDeviceModules(RemoveBatteryCoverFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
