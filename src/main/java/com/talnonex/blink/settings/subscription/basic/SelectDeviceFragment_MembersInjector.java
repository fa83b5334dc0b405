/*
 * Fills the fields of a SelectDeviceFragment after it is constructed. create captures two
 * providers, and injectMembers pulls one value from each and writes it into the instance: the
 * event tracker goes through the base fragment's injector, and the device modules go through this
 * class's own static setter.
 */
package com.talnonex.blink.settings.subscription.basic;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the event tracker and the {@link DeviceModules} into {@link SelectDeviceFragment}.
 */
public final class SelectDeviceFragment_MembersInjector implements
    MembersInjector<SelectDeviceFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private SelectDeviceFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<SelectDeviceFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new SelectDeviceFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(SelectDeviceFragment instance) {
    // The event tracker field belongs to the base class, so its setter in
    // BaseFragment_MembersInjector is reused. get() is called on every injection, so the provider
    // decides whether fragments share one instance.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Sets the {@code deviceModules} field of the fragment.
   */
  public static void injectDeviceModules(SelectDeviceFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
