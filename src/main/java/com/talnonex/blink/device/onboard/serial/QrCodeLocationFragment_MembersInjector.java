/*
 * Fills the injected fields of QrCodeLocationFragment. The event tracker declared by its base
 * compose fragment is set through that base class's injector. The fragment's own deviceModules
 * field is set directly. injectMembers reads each provider once per call and assigns the values in
 * that order.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QrCodeLocationFragment_MembersInjector implements MembersInjector<QrCodeLocationFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private QrCodeLocationFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<QrCodeLocationFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<DeviceModules> deviceModulesProvider) {
    return new QrCodeLocationFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(QrCodeLocationFragment instance) {
    // The inherited event tracker is set through the base fragment's injector rather than by
    // writing the field here.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  /**
   * Static, so the single field can be set on its own. It writes the field directly, so the field
   * must stay visible to this package.
   */
  public static void injectDeviceModules(QrCodeLocationFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
