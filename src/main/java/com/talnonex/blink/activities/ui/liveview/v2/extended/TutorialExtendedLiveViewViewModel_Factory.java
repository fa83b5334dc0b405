/*
 * Supplies TutorialExtendedLiveViewViewModel objects to Dagger from a single tracking repository
 * provider. The provider is stored unresolved. get resolves it and builds a new view model through
 * newInstance on each call, and create wraps a provider the same way the constructor does.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import com.talnonex.blink.common.track.event.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialExtendedLiveViewViewModel_Factory implements Factory<TutorialExtendedLiveViewViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TutorialExtendedLiveViewViewModel_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TutorialExtendedLiveViewViewModel get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TutorialExtendedLiveViewViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TutorialExtendedLiveViewViewModel_Factory(trackingRepositoryProvider);
  }

  public static TutorialExtendedLiveViewViewModel newInstance(
      TrackingRepository trackingRepository) {
    // Constructs the view model directly from a repository already resolved, skipping the
    // provider.
    return new TutorialExtendedLiveViewViewModel(trackingRepository);
  }
}
