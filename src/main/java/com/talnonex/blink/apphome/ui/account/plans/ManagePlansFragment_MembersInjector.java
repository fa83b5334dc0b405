/*
 * Fills the injectable fields of a ManagePlansFragment. Each injectMembers call takes a value from
 * each provider, hands the event tracker to BaseFragment's injector and writes the device modules
 * straight into the fragment's deviceModules field.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePlansFragment_MembersInjector implements MembersInjector<ManagePlansFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public ManagePlansFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<ManagePlansFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new ManagePlansFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(ManagePlansFragment instance) {
    // Sets the base-class field first, then the fragment's own field; values are fetched from the
    // providers at this moment, not when the injector is built.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Being static, this can set the field without an injector instance; it assigns whatever is
   * passed, with no checks.
   */
  public static void injectDeviceModules(ManagePlansFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
