/*
 * Dagger members injector that fills two SelectCoverageFragment fields from two providers. The
 * event tracker is set through the base fragment's injector, and the feature resolver is assigned
 * directly to the fragment's field. Each injectMembers call asks each provider for a value, so
 * whether instances are shared is decided by the providers.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SelectCoverageFragment_MembersInjector implements MembersInjector<SelectCoverageFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private SelectCoverageFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public void injectMembers(SelectCoverageFragment instance) {
    // The inherited field is set through BaseFragment_MembersInjector, which keeps the base
    // class's injection in one place.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  public static MembersInjector<SelectCoverageFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SelectCoverageFragment_MembersInjector(eventTrackerProvider, featureResolverProvider);
  }

  /**
   * Static setter, usable without an injector instance.
   */
  public static void injectFeatureResolver(SelectCoverageFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
