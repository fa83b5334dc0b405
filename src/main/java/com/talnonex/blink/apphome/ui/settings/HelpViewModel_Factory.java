/*
 * Builds HelpViewModel objects for Dagger from one provided TrackingRepository. get() resolves the
 * provider on each call and delegates to newInstance.
 */
package com.talnonex.blink.apphome.ui.settings;

import com.talnonex.blink.tracking.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public HelpViewModel_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // Resolves the provider on every call, so each call returns a new HelpViewModel.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new HelpViewModel_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the ViewModel directly from an already-resolved repository.
   */
  public static HelpViewModel newInstance(TrackingRepository trackingRepository) {
    return new HelpViewModel(trackingRepository);
  }
}
