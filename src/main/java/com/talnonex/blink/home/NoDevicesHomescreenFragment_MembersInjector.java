/*
 * Fills the injectable fields of a NoDevicesHomescreenFragment. create() builds the injector from
 * three providers, and injectMembers takes one value from each and writes it into the fragment.
 * The event tracker is set through BaseFragment's injector. The access repository and feature
 * resolver are set by the static helpers here.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.core.view.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoDevicesHomescreenFragment_MembersInjector implements MembersInjector<NoDevicesHomescreenFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private NoDevicesHomescreenFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  public static MembersInjector<NoDevicesHomescreenFragment> create(
      Provider<EventTracker> eventTrackerProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new NoDevicesHomescreenFragment_MembersInjector(eventTrackerProvider, accessRepositoryProvider, featureResolverProvider);
  }

  @Override
  public void injectMembers(NoDevicesHomescreenFragment instance) {
    // The base class field is set first, then this class's two fields, and each provider is
    // queried once per injectMembers call.
    BaseFragment_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    injectAccessRepository(instance, accessRepositoryProvider.get());
    injectFeatureResolver(instance, featureResolverProvider.get());
  }

  /**
   * Static, so it works without an injector instance. It assigns the field directly, so
   * accessRepository must stay visible to this package.
   */
  public static void injectAccessRepository(NoDevicesHomescreenFragment instance,
      AccessRepository accessRepository) {
    instance.accessRepository = accessRepository;
  }

  /**
   * Same pattern as injectAccessRepository, with the same visibility requirement on
   * featureResolver.
   */
  public static void injectFeatureResolver(NoDevicesHomescreenFragment instance,
      FeatureResolver featureResolver) {
    instance.featureResolver = featureResolver;
  }
}
