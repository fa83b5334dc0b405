/*
 * Fills the two injected fields of an InsertBatteriesFragment: the event tracker inherited from
 * the base fragment and the fragment's own device modules. The constructor or create keeps one
 * provider per field. injectMembers takes a value from each provider and assigns it, leaving the
 * inherited field to the base fragment's injector.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsertBatteriesFragment_MembersInjector implements MembersInjector<InsertBatteriesFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public InsertBatteriesFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<InsertBatteriesFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new InsertBatteriesFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(InsertBatteriesFragment instance) {
    // The inherited field is set before the fragment's own. Both providers are asked again on
    // every call, so nothing is cached in this class.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Public and static, so a caller that already holds a DeviceModules can set the field without
   * building a provider.
   */
  public static void injectDeviceModules(InsertBatteriesFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
