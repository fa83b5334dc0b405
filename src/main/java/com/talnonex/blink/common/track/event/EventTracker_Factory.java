/*
 * Produces EventTracker objects from three providers: a tracking repository, an application
 * coroutine scope and an IO dispatcher. create stores the providers. get resolves each one when
 * called and passes the results through newInstance to the constructor.
 */
package com.talnonex.blink.common.track.event;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class EventTracker_Factory implements Factory<EventTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private EventTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventTracker get() {
    // Repository, scope and dispatcher are fetched in that order on each get call. Nothing is
    // cached here, so any reuse comes from how the providers are bound.
    return newInstance(trackingRepositoryProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static EventTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventTracker_Factory(trackingRepositoryProvider, appScopeProvider, ioDispatcherProvider);
  }

  public static EventTracker newInstance(TrackingRepository trackingRepository,
      CoroutineScope appScope, CoroutineDispatcher ioDispatcher) {
    return new EventTracker(trackingRepository, appScope, ioDispatcher);
  }
}
