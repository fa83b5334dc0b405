/*
 * Builds WhatsNewViewModel instances for Dagger. get fetches a TrackingRepository from the stored
 * provider and hands it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory, and newInstance serves callers that already hold a repository.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WhatsNewViewModel_Factory implements Factory<WhatsNewViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public WhatsNewViewModel_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public WhatsNewViewModel get() {
    // The provider is asked again on each call, so reuse of the repository follows its scoping.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static WhatsNewViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new WhatsNewViewModel_Factory(trackingRepositoryProvider);
  }

  public static WhatsNewViewModel newInstance(TrackingRepository trackingRepository) {
    return new WhatsNewViewModel(trackingRepository);
  }
}
