/*
 * Sets the fragment's injected fields from two providers. injectMembers fetches one EventTracker
 * and one FeatureResolver on each call. It hands the tracker to the base fragment class's own
 * injector and writes the resolver directly into the fragment's featureResolver field. create only
 * wraps the providers, so nothing is resolved until injectMembers runs.
 */
package com.talnonex.blink.device.setting.general;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsGeneralFragment_MembersInjector implements MembersInjector<DeviceSettingsGeneralFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private DeviceSettingsGeneralFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<DeviceSettingsGeneralFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new DeviceSettingsGeneralFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(DeviceSettingsGeneralFragment instance) {
    // The superclass field is filled first, through the superclass's own injector, because that
    // field belongs to it and not to this fragment.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  @InjectedFieldSignature("com.talnonex.blink.device.setting.general.DeviceSettingsGeneralFragment.featureResolver")
  public static void injectFeatureResolver(DeviceSettingsGeneralFragment instance,
      FeatureResolver featureResolver) {
    // Direct field write, so the fragment's featureResolver field must stay accessible from this
    // package.
    instance.featureResolver = featureResolver;
  }
}
