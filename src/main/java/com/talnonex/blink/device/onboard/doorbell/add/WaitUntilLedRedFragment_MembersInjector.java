/*
 * Supplies a WaitUntilLedRedFragment with its inherited event tracker and its own device modules.
 * The constructor or create holds one provider per field. injectMembers reads both providers and
 * stores the values, delegating the inherited one to the base fragment's injector.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitUntilLedRedFragment_MembersInjector implements MembersInjector<WaitUntilLedRedFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public WaitUntilLedRedFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<WaitUntilLedRedFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new WaitUntilLedRedFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(WaitUntilLedRedFragment instance) {
    // Base-class field first, then the subclass field. Values are fetched anew from the providers
    // on each call.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Lets a DeviceModules be assigned straight to the fragment without a provider.
   */
  public static void injectDeviceModules(WaitUntilLedRedFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
