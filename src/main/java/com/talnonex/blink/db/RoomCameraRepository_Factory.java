/*
 * Builds RoomCameraRepository objects from a CameraDao provider and a CoroutineDispatcher
 * provider. create stores both providers. Each get() reads them and constructs a new repository
 * through newInstance, caching nothing.
 */
package com.talnonex.blink.db;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RoomCameraRepository_Factory implements Factory<RoomCameraRepository> {
  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private RoomCameraRepository_Factory(Provider<CameraDao> cameraDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraDaoProvider = cameraDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RoomCameraRepository get() {
    // Both providers are read once on each call, in constructor parameter order.
    return newInstance(cameraDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static RoomCameraRepository_Factory create(Provider<CameraDao> cameraDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RoomCameraRepository_Factory(cameraDaoProvider, ioDispatcherProvider);
  }

  public static RoomCameraRepository newInstance(CameraDao cameraDao,
      CoroutineDispatcher ioDispatcher) {
    return new RoomCameraRepository(cameraDao, ioDispatcher);
  }
}
