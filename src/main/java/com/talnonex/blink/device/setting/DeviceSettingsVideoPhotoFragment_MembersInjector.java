/*
 * Fills the injectable fields of a DeviceSettingsVideoPhotoFragment from three providers.
 * injectMembers first sets the event tracker through BaseFragment_MembersInjector. It then sets
 * deviceModules and trackingRepository through the static helpers here, which assign the
 * fragment's fields directly and so need those fields visible in this package. Providers are read
 * on each call rather than at creation.
 */
package com.talnonex.blink.device.setting;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsVideoPhotoFragment_MembersInjector implements MembersInjector<DeviceSettingsVideoPhotoFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private DeviceSettingsVideoPhotoFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<DeviceSettingsVideoPhotoFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DeviceSettingsVideoPhotoFragment_MembersInjector(eventTrackerProvider, deviceModulesProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsVideoPhotoFragment instance) {
    // The base class field is set first, matching Dagger's order of injecting superclass members
    // before subclass ones.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  // Static, so a value can be set without building this injector.
  public static void injectDeviceModules(DeviceSettingsVideoPhotoFragment instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }

  // Same direct assignment as injectDeviceModules; a null argument is stored as is.
  public static void injectTrackingRepository(DeviceSettingsVideoPhotoFragment instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
