/*
 * Fills the injected fields of a SelectNameFragment. create stores one provider each for the event
 * tracker and the device modules. injectMembers takes a value from each provider, sets the tracker
 * through the base compose fragment's injector, and then writes deviceModule itself.
 */
package com.talnonex.blink.device.onboard.name;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectNameFragment_MembersInjector implements MembersInjector<SelectNameFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModuleProvider;

  private SelectNameFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModuleProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModuleProvider = deviceModuleProvider;
  }

  public static MembersInjector<SelectNameFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModuleProvider) {
    return new SelectNameFragment_MembersInjector(eventTrackerProvider, deviceModuleProvider);
  }

  @Override
  public void injectMembers(SelectNameFragment instance) {
    // The base class's field is set first, then this class's own field, and each provider is asked
    // for its value at that moment.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModule(instance, deviceModuleProvider.get());
  }

  /**
   * Static, so it can be called on its own, and it assigns the field directly, which needs
   * deviceModule to be accessible from this package.
   */
  public static void injectDeviceModule(SelectNameFragment instance, DeviceModules deviceModule) {
    instance.deviceModule = deviceModule;
  }
}
