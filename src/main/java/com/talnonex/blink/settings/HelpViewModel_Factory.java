/*
 * Builds HelpViewModel instances for Dagger. Each get call takes a TrackingRepository from the
 * held provider and passes it to newInstance, which calls the constructor directly.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.track.event.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public HelpViewModel_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // The provider is queried on every call, so whether the repository is shared depends on how it
    // is bound, not on this factory.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<TrackingRepository> trackingRepositoryProvider) {
    return new HelpViewModel_Factory(trackingRepositoryProvider);
  }

  public static HelpViewModel newInstance(TrackingRepository trackingRepository) {
    return new HelpViewModel(trackingRepository);
  }
}
