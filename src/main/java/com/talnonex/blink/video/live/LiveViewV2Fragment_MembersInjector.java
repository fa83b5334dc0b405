/*
 * Fills the fields of a LiveViewV2Fragment from two providers. The event tracker goes through the
 * base fragment's injector and the feature resolver is assigned here. Instances are made only by
 * create, and injectMembers reads both providers again on every call.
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
public final class LiveViewV2Fragment_MembersInjector implements MembersInjector<LiveViewV2Fragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private LiveViewV2Fragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(LiveViewV2Fragment instance) {
    // The base class helper sets the inherited tracker before the resolver is written.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // Wraps the providers without calling them; they are only read when injection happens.
  public static MembersInjector<LiveViewV2Fragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new LiveViewV2Fragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  public static void injectFeatureResolver(LiveViewV2Fragment instance,
      FeatureResolver featureResolver) {
    // Assigning the field directly requires it to stay accessible from this package.
    instance.featureResolver = featureResolver;
  }
}
