/*
 * Creates DeepLinkRouter objects for injection from providers of the network repository, the
 * tracking repository and the feature resolver. create() stores the three providers. get() reads
 * each one and passes the values to newInstance, which calls the router's injectable constructor
 * directly.
 */
package com.talnonex.blink.notification;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkRouter_Factory implements Factory<DeepLinkRouter> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public DeepLinkRouter_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public DeepLinkRouter get() {
    // get() keeps no instance of its own, so every call constructs a new router from the
    // providers' current values.
    return newInstance(networkRepositoryProvider.get(), trackingRepositoryProvider.get(), featureResolverProvider.get());
  }

  public static DeepLinkRouter_Factory create(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new DeepLinkRouter_Factory(networkRepositoryProvider, trackingRepositoryProvider, featureResolverProvider);
  }

  /**
   * Parameter order matches the router constructor: network repository, tracking repository, then
   * feature resolver.
   */
  public static DeepLinkRouter newInstance(NetworkRepository networkRepository,
      TrackingRepository trackingRepository, FeatureResolver featureResolver) {
    return new DeepLinkRouter(networkRepository, trackingRepository, featureResolver);
  }
}
