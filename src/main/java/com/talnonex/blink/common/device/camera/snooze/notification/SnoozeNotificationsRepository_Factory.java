/*
 * Builds SnoozeNotificationsRepository instances for Dagger from a NetworkApi provider and an IO
 * coroutine dispatcher provider. get resolves both when called and passes them to newInstance,
 * which calls the repository constructor in the same order.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import com.talnonex.blink.device.network.NetworkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnoozeNotificationsRepository_Factory implements Factory<SnoozeNotificationsRepository> {
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SnoozeNotificationsRepository_Factory(Provider<NetworkApi> networkApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkApiProvider = networkApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SnoozeNotificationsRepository get() {
    // Nothing is cached: a new repository is constructed on every call, and whether the API or
    // dispatcher is shared depends on their providers.
    return newInstance(networkApiProvider.get(), ioDispatcherProvider.get());
  }

  public static SnoozeNotificationsRepository_Factory create(
      Provider<NetworkApi> networkApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SnoozeNotificationsRepository_Factory(networkApiProvider, ioDispatcherProvider);
  }

  public static SnoozeNotificationsRepository newInstance(NetworkApi networkApi,
      CoroutineDispatcher ioDispatcher) {
    // Argument order mirrors the constructor, with the network API first.
    return new SnoozeNotificationsRepository(networkApi, ioDispatcher);
  }
}
