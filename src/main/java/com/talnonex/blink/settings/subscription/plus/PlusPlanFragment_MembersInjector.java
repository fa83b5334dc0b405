/*
 * Fills a PlusPlanFragment's injected fields from two providers. The event tracker is set through
 * the base compose fragment's injector and the feature resolver is assigned directly. create()
 * captures the providers once, and each injectMembers call asks both of them for a value again.
 */
package com.talnonex.blink.settings.subscription.plus;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanFragment_MembersInjector implements MembersInjector<PlusPlanFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private PlusPlanFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  // Instances can only be made here, so the two providers are fixed for the injector's whole life.
  public static MembersInjector<PlusPlanFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
    return new PlusPlanFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(PlusPlanFragment instance) {
    // The base class's field is set first through its own injector, then this class's field, each
    // from a fresh provider call.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  // Static, so the field can be set without an injector instance. Because it writes the field
  // directly, featureResolver must stay accessible from this package.
  public static void injectFeatureResolver(PlusPlanFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
