/*
 * Builds ExtendedLiveViewUnavailableViewModel instances for Dagger. create stores the two
 * providers. Each get call pulls one value from the tracking-repository provider and then one from
 * the event-tracker provider, and hands both to newInstance, which calls the view model
 * constructor directly.
 */
package com.talnonex.blink.video.live.extended;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExtendedLiveViewUnavailableViewModel_Factory implements Factory<ExtendedLiveViewUnavailableViewModel> {
  /**
   * The providers are queried on every get call, so their own scoping decides whether separate
   * view models share a repository or tracker.
   */
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private ExtendedLiveViewUnavailableViewModel_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public ExtendedLiveViewUnavailableViewModel get() {
    return newInstance(trackingRepositoryProvider.get(), eventTrackerProvider.get());
  }

  public static ExtendedLiveViewUnavailableViewModel_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new ExtendedLiveViewUnavailableViewModel_Factory(trackingRepositoryProvider, eventTrackerProvider);
  }

  /**
   * This method is static so that code already holding both dependencies can build the view model
   * without a factory instance.
   */
  public static ExtendedLiveViewUnavailableViewModel newInstance(
      TrackingRepository trackingRepository, EventTracker eventTracker) {
    return new ExtendedLiveViewUnavailableViewModel(trackingRepository, eventTracker);
  }
}
