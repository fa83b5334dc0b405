/*
 * Builds ClientManagementRepository objects for Dagger: each get call takes a
 * ClientDeviceManagementApi and a CoroutineDispatcher from the two providers and passes them to
 * the repository constructor. The constructor is private, so create is the only way to make the
 * factory. newInstance skips the providers for callers that already hold both dependencies.
 */
package com.talnonex.blink.settings.client;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientManagementRepository_Factory implements Factory<ClientManagementRepository> {
  private final Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ClientManagementRepository_Factory(
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientDeviceManagementApiProvider = clientDeviceManagementApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClientManagementRepository get() {
    // Both providers are asked again on every call and the result is never cached, so any sharing
    // depends on how the providers are scoped.
    return newInstance(clientDeviceManagementApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ClientManagementRepository_Factory create(
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClientManagementRepository_Factory(clientDeviceManagementApiProvider, ioDispatcherProvider);
  }

  public static ClientManagementRepository newInstance(
      ClientDeviceManagementApi clientDeviceManagementApi, CoroutineDispatcher ioDispatcher) {
    return new ClientManagementRepository(clientDeviceManagementApi, ioDispatcher);
  }
}
