package com.talnonex.blink.device.setting;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injectable fields of DeviceSettingsMainFragment, following the same order as the
 * general settings fragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsMainFragment_MembersInjector implements MembersInjector<DeviceSettingsMainFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public DeviceSettingsMainFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<DeviceSettingsMainFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new DeviceSettingsMainFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsMainFragment instance) {
    // The fragment itself declares no injected field (it no longer holds a flag use case), so only
    // the base event tracker is set.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
  }
}
