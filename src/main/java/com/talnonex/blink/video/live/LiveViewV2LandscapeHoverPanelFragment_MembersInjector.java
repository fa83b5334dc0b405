/*
 * Fills the fields of a LiveViewV2LandscapeHoverPanelFragment from two providers. The event
 * tracker is set through the base fragment's injector and the feature resolver is set by a static
 * helper. create is the only way to build one, and injectMembers reads each provider again every
 * time it runs.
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
public final class LiveViewV2LandscapeHoverPanelFragment_MembersInjector implements MembersInjector<LiveViewV2LandscapeHoverPanelFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private LiveViewV2LandscapeHoverPanelFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(LiveViewV2LandscapeHoverPanelFragment instance) {
    // The inherited tracker is set first, through the base fragment's helper, and the resolver
    // field is set after it.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // Stores the two providers unchanged. Nothing is read from them until injectMembers is called on
  // a fragment.
  public static MembersInjector<LiveViewV2LandscapeHoverPanelFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new LiveViewV2LandscapeHoverPanelFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  public static void injectFeatureResolver(LiveViewV2LandscapeHoverPanelFragment instance,
      FeatureResolver featureResolver) {
    // The fragment's field is written directly, so it must not be made private.
    instance.featureResolver = featureResolver;
  }
}
