/*
 * Builds ExtendedLiveViewUnavailableViewModel instances for Dagger, taking a TrackingRepository
 * from the held provider on each request. create wraps a provider in a new factory, and
 * newInstance is the one place that calls the constructor, so it can be used without any provider.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog;

import com.talnonex.blink.common.track.event.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendedLiveViewUnavailableViewModel_Factory implements Factory<ExtendedLiveViewUnavailableViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ExtendedLiveViewUnavailableViewModel_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public ExtendedLiveViewUnavailableViewModel get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a fresh view model.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static ExtendedLiveViewUnavailableViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ExtendedLiveViewUnavailableViewModel_Factory(trackingRepositoryProvider);
  }

  public static ExtendedLiveViewUnavailableViewModel newInstance(
      TrackingRepository trackingRepository) {
    return new ExtendedLiveViewUnavailableViewModel(trackingRepository);
  }
}
