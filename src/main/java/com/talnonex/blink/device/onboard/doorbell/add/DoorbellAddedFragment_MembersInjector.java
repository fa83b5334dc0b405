/*
 * Fills the injected fields of a DoorbellAddedFragment. injectMembers first sets the event tracker
 * through BaseComposeFragment's injector, then assigns deviceModules. Each call takes a value from
 * both providers at that moment, so injecting twice may hand out different instances if the
 * providers are unscoped.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DoorbellAddedFragment_MembersInjector implements MembersInjector<DoorbellAddedFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private DoorbellAddedFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<DoorbellAddedFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new DoorbellAddedFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(DoorbellAddedFragment instance) {
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // The event tracker is set before deviceModules. This helper writes the field directly, so
    // deviceModules must stay visible from this package.
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  // Static, so the field can be set without holding an injector instance.
  public static void injectDeviceModules(DoorbellAddedFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
