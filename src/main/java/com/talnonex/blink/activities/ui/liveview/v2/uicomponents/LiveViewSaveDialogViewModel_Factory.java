/*
 * Builds LiveViewSaveDialogViewModel instances for Dagger. get reads the tracking repository from
 * its provider when it is called and passes it to newInstance, which runs the constructor.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import com.talnonex.blink.common.track.event.TrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewSaveDialogViewModel_Factory implements Factory<LiveViewSaveDialogViewModel> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public LiveViewSaveDialogViewModel_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public LiveViewSaveDialogViewModel get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static LiveViewSaveDialogViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new LiveViewSaveDialogViewModel_Factory(trackingRepositoryProvider);
  }

  /**
   * Static, so code that already holds a TrackingRepository can build the view model without a
   * provider. It checks nothing, so a null repository reaches the constructor as is.
   */
  public static LiveViewSaveDialogViewModel newInstance(TrackingRepository trackingRepository) {
    return new LiveViewSaveDialogViewModel(trackingRepository);
  }
}
