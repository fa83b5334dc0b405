/*
 * Fills a NotFindingDoorbellFragment's inherited event tracker and its own device modules. The
 * constructor or create stores one provider for each field. injectMembers asks each provider once
 * per call and writes the results, using the base fragment's injector for the inherited field.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotFindingDoorbellFragment_MembersInjector implements MembersInjector<NotFindingDoorbellFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public NotFindingDoorbellFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<NotFindingDoorbellFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new NotFindingDoorbellFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(NotFindingDoorbellFragment instance) {
    // The base-class field goes first and the fragment's own field second. Neither value is kept
    // here between calls.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Writes the field directly, so it can be used without any provider when a DeviceModules
   * instance is at hand.
   */
  public static void injectDeviceModules(NotFindingDoorbellFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
