/*
 * Fills three injectable fields of a SelectSystemFragment. The EventTracker is set through
 * BaseComposeFragment's injector, while deviceModules and canAddCameraToSystem are written
 * directly into the fragment. create only stores the three providers, and each injectMembers call
 * asks every provider for a value, in that order. The static inject methods let a single field be
 * set on its own.
 */
package com.talnonex.blink.device.onboard.system;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSystemFragment_MembersInjector implements MembersInjector<SelectSystemFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CanAddCameraToSystemUseCase> canAddCameraToSystemProvider;

  private SelectSystemFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CanAddCameraToSystemUseCase> canAddCameraToSystemProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.canAddCameraToSystemProvider = canAddCameraToSystemProvider;
  }

  public static MembersInjector<SelectSystemFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CanAddCameraToSystemUseCase> canAddCameraToSystemProvider) {
    return new SelectSystemFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider, canAddCameraToSystemProvider);
  }

  @Override
  public void injectMembers(SelectSystemFragment instance) {
    // The base-class field is set first, then the subclass fields. If a provider throws, the
    // fields after it are left unset.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectCanAddCameraToSystem(instance, canAddCameraToSystemProvider.get());
  }

  public static void injectDeviceModules(SelectSystemFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  public static void injectCanAddCameraToSystem(SelectSystemFragment instance,
      CanAddCameraToSystemUseCase canAddCameraToSystem) {
    // The field is assigned directly, so canAddCameraToSystem must stay visible within the
    // package.
    instance.canAddCameraToSystem = canAddCameraToSystem;
  }
}
