/*
 * Fills the injected fields of a SelectDeviceFragment from two providers. injectMembers first sets
 * the event tracker through the base fragment's injector, then assigns the device modules straight
 * to the fragment's field. Each call asks both providers for a fresh value, so whether instances
 * are shared depends on the providers passed in.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceFragment_MembersInjector implements MembersInjector<SelectDeviceFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  public SelectDeviceFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<SelectDeviceFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new SelectDeviceFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(SelectDeviceFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Static so a caller holding a DeviceModules value can set just this field without providers; it
   * writes the package-visible field as given, null included.
   */
  public static void injectDeviceModules(SelectDeviceFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
