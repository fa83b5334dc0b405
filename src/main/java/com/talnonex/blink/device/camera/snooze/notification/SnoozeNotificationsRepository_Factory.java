/*
 * Builds SnoozeNotificationsRepository instances from a network API provider and a coroutine
 * dispatcher provider. create only stores the providers. Each get call reads both and passes them
 * to newInstance, which calls the constructor, so every get yields a new repository.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import com.talnonex.blink.device.network.NetworkApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SnoozeNotificationsRepository_Factory implements Factory<SnoozeNotificationsRepository> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SnoozeNotificationsRepository_Factory(Provider<NetworkApi> networkApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkApiProvider = networkApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SnoozeNotificationsRepository get() {
    // Both providers are asked at the moment get runs, not when the factory is created.
    return newInstance(networkApiProvider.get(), ioDispatcherProvider.get());
  }

  public static SnoozeNotificationsRepository_Factory create(
      Provider<NetworkApi> networkApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SnoozeNotificationsRepository_Factory(networkApiProvider, ioDispatcherProvider);
  }

  public static SnoozeNotificationsRepository newInstance(NetworkApi networkApi,
      CoroutineDispatcher ioDispatcher) {
    return new SnoozeNotificationsRepository(networkApi, ioDispatcher);
  }
}
