/*
 * Fills the eventTracker and deviceModules fields of a TutorialExtendedLiveViewSheet for Dagger.
 * create stores one provider per field. injectMembers asks each provider for a value and hands it
 * to the matching static inject method, which assigns the field directly. The static methods can
 * also be called alone to set one field without using the providers.
 */
package com.talnonex.blink.video.live.extended;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.track.event.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TutorialExtendedLiveViewSheet_MembersInjector implements MembersInjector<TutorialExtendedLiveViewSheet> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  // Private, so instances come only from create.
  private TutorialExtendedLiveViewSheet_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.deviceModulesProvider = deviceModulesProvider;
  }

  public static MembersInjector<TutorialExtendedLiveViewSheet> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<DeviceModules> deviceModulesProvider) {
    return new TutorialExtendedLiveViewSheet_MembersInjector(eventTrackerProvider, deviceModulesProvider);
  }

  @Override
  public void injectMembers(TutorialExtendedLiveViewSheet instance) {
    // Calls get on each provider once per injection, event tracker first and then device modules.
    // Whatever a provider returns, including null, is assigned unchanged.
    injectEventTracker(instance, eventTrackerProvider.get());
    injectDeviceModules(instance, deviceModulesProvider.get());
  }

  // The annotation records, by fully qualified name, which field this method writes.
  @InjectedFieldSignature("com.talnonex.blink.video.live.extended.TutorialExtendedLiveViewSheet.eventTracker")
  public static void injectEventTracker(TutorialExtendedLiveViewSheet instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  @InjectedFieldSignature("com.talnonex.blink.video.live.extended.TutorialExtendedLiveViewSheet.deviceModules")
  public static void injectDeviceModules(TutorialExtendedLiveViewSheet instance,
      DeviceModules deviceModules) {
    instance.deviceModules = deviceModules;
  }
}
