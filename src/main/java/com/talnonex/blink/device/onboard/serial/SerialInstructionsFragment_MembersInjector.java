/*
 * Fills the injectable fields of a SerialInstructionsFragment from two providers. The EventTracker
 * is set through the BaseComposeFragment injector, and the DeviceModules is written straight into
 * the fragment's deviceModules field. create only stores the providers, and each injectMembers
 * call asks both providers for a fresh value at that moment.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SerialInstructionsFragment_MembersInjector implements MembersInjector<SerialInstructionsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private SerialInstructionsFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<SerialInstructionsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new SerialInstructionsFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(SerialInstructionsFragment instance) {
    // The base-class field is set before the subclass field. Whether each get() returns a new or a
    // shared object depends on that provider's binding.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  public static void injectDeviceModules(SerialInstructionsFragment instance,
      DeviceModules deviceModules) {
    // The field is assigned directly, so deviceModules must stay visible within the package.
    instance.deviceModules = deviceModules;
  }
}
