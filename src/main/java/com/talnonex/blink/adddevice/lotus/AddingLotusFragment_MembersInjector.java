/*
 * Fills an AddingLotusFragment's injected fields from two providers. The event tracker is set
 * through BaseFragment_MembersInjector, and the device modules field is assigned directly. create
 * only stores the providers, and each injectMembers call asks both providers for their values at
 * that moment.
 */
package com.talnonex.blink.adddevice.lotus;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddingLotusFragment_MembersInjector implements MembersInjector<AddingLotusFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private AddingLotusFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<AddingLotusFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new AddingLotusFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(AddingLotusFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  // Assigns the field directly, so deviceModules must be a field that this class can reach, not a
  // private one.
  public static void injectDeviceModules(AddingLotusFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
