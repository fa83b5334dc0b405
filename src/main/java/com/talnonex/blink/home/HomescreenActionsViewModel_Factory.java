/*
 * Builds HomescreenActionsViewModel instances for Dagger. It holds one Provider per constructor
 * dependency, and each get call asks every provider for a value and passes the values in fixed
 * order to the constructor through newInstance. The constructor is private, so create is the only
 * way to obtain a factory. newInstance builds the view model from values already resolved, with no
 * providers involved.
 */
package com.talnonex.blink.home;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.FloodlightRepository;
import com.talnonex.blink.device.network.command.CameraKommandPoller;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomescreenActionsViewModel_Factory implements Factory<HomescreenActionsViewModel> {
  private final Provider<FloodlightRepository> floodlightRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CameraKommandPoller> cameraKommandPollerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the seven providers as given; none are checked for null and none are called here.
   */
  private HomescreenActionsViewModel_Factory(
      Provider<FloodlightRepository> floodlightRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.floodlightRepositoryProvider = floodlightRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.cameraKommandPollerProvider = cameraKommandPollerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomescreenActionsViewModel get() {
    // Each call asks all seven providers in turn and returns a new view model, so whether two view
    // models share a repository, poller or dispatcher depends only on each provider's own scoping.
    return newInstance(floodlightRepositoryProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), cameraKommandPollerProvider.get(), eventTrackerProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Only wraps the providers, so no dependency is created until get runs.
   */
  public static HomescreenActionsViewModel_Factory create(
      Provider<FloodlightRepository> floodlightRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomescreenActionsViewModel_Factory(floodlightRepositoryProvider, cameraWebServiceProvider, syncManagerProvider, cameraKommandPollerProvider, eventTrackerProvider, cameraRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * A plain constructor call for callers that already hold resolved values; the parameter order
   * matches the view model constructor, and get relies on that same order.
   */
  public static HomescreenActionsViewModel newInstance(
      FloodlightRepository floodlightRepository, CameraWebServiceProvider cameraWebServiceProvider,
      SyncManager syncManager, CameraKommandPoller cameraKommandPoller,
      EventTracker eventTracker, CameraRepository cameraRepository,
      CoroutineDispatcher ioDispatcher) {
    return new HomescreenActionsViewModel(floodlightRepository, cameraWebServiceProvider, syncManager, cameraKommandPoller, eventTracker, cameraRepository, ioDispatcher);
  }
}
