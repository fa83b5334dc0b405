/*
 * Fills the fields of a LiveViewV2ControlButtonsFragment from two providers. The fields are an
 * event tracker set through the base fragment's injector and a feature resolver set directly.
 * Instances come only from create, because the constructor is private. Each call to injectMembers
 * pulls fresh values from both providers.
 */
package com.talnonex.blink.video.live;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveViewV2ControlButtonsFragment_MembersInjector implements MembersInjector<LiveViewV2ControlButtonsFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private LiveViewV2ControlButtonsFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(LiveViewV2ControlButtonsFragment instance) {
    // The inherited tracker field is set first by the base class helper, and only after that is
    // the resolver assigned.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // This is the only way to get an instance. The providers are stored as given and are not called
  // until injectMembers runs.
  public static MembersInjector<LiveViewV2ControlButtonsFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new LiveViewV2ControlButtonsFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  public static void injectFeatureResolver(LiveViewV2ControlButtonsFragment instance,
      FeatureResolver featureResolver) {
    // This direct assignment compiles only while the field stays visible inside this package.
    instance.featureResolver = featureResolver;
  }
}
