/*
 * Fills the injectable fields of an already constructed DeviceSettingsGeneralFragment.
 * injectMembers resolves both providers and sets the event tracker through the base fragment's
 * injector before the fragment's own trackingRepository field. injectTrackingRepository is static,
 * so it can write that one field alone.
 */
package com.talnonex.blink.device.setting;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsGeneralFragment_MembersInjector implements MembersInjector<DeviceSettingsGeneralFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DeviceSettingsGeneralFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<DeviceSettingsGeneralFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DeviceSettingsGeneralFragment_MembersInjector(eventTrackerProvider, trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsGeneralFragment instance) {
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    // get is called once per injected fragment, so whether fragments share a repository depends on
    // what the provider returns.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  public static void injectTrackingRepository(DeviceSettingsGeneralFragment instance,
      TrackingRepository trackingRepository) {
    // Assigns the field directly, so trackingRepository must not be private; a null argument is
    // stored as given.
    instance.trackingRepository = trackingRepository;
  }
}
