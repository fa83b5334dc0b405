package com.talnonex.blink.device.setting;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;
import com.talnonex.blink.flag.ResolveFlagUseCase;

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

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  public DeviceSettingsMainFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
  }

  public static MembersInjector<DeviceSettingsMainFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider) {
    return new DeviceSettingsMainFragment_MembersInjector(eventTrackerProvider, resolveFlagUseCaseProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsMainFragment instance) {
    // The base event tracker goes in first, then the flag use case, so base-class members are set
    // before subclass ones.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectResolveFlagUseCase(instance, resolveFlagUseCaseProvider.get());
  }

  // Direct field write, so resolveFlagUseCase must not be private and must stay reachable from
  // this package.
  public static void injectResolveFlagUseCase(DeviceSettingsMainFragment instance,
      ResolveFlagUseCase resolveFlagUseCase) {
    instance.resolveFlagUseCase = resolveFlagUseCase;
  }
}
