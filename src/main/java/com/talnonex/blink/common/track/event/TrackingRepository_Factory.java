/*
 * Produces TrackingRepository objects from an event DAO, a camera DAO and an IO dispatcher, each
 * taken from a provider. The factory keeps only the providers. Each get call resolves all three
 * and forwards them, in constructor order, through newInstance.
 */
package com.talnonex.blink.common.track.event;

import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.EventDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TrackingRepository_Factory implements Factory<TrackingRepository> {
  private final Provider<EventDao> eventDaoProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TrackingRepository_Factory(Provider<EventDao> eventDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.eventDaoProvider = eventDaoProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TrackingRepository get() {
    // No value is cached between calls, so the provider bindings decide whether callers share one
    // repository.
    return newInstance(eventDaoProvider.get(), cameraDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static TrackingRepository_Factory create(Provider<EventDao> eventDaoProvider,
      Provider<CameraDao> cameraDaoProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TrackingRepository_Factory(eventDaoProvider, cameraDaoProvider, ioDispatcherProvider);
  }

  /**
   * This can be used without providers, for example when the dependencies are built by hand.
   */
  public static TrackingRepository newInstance(EventDao eventDao, CameraDao cameraDao,
      CoroutineDispatcher ioDispatcher) {
    return new TrackingRepository(eventDao, cameraDao, ioDispatcher);
  }
}
