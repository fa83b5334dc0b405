/*
 * Injects BasicPlanFragment's fields from two providers. injectMembers takes an event tracker and
 * hands it to the Compose base fragment's injector, then takes a feature resolver and assigns it
 * directly. Each provider is called once per injection, the tracker first.
 */
package com.talnonex.blink.settings.subscription.basic;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseComposeFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicPlanFragment_MembersInjector implements MembersInjector<BasicPlanFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public BasicPlanFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<BasicPlanFragment> create(
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider) {
    return new BasicPlanFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(BasicPlanFragment instance) {
    // The tracker belongs to the base Compose fragment, so that class's injector performs the
    // assignment.
    BaseComposeFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package. It can be
   * called without an injector instance.
   */
  public static void injectFeatureResolver(BasicPlanFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
