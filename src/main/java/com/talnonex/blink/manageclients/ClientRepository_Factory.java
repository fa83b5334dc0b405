/*
 * Builds ClientRepository objects for injection from two providers: the client device management
 * API and an IO coroutine dispatcher. create() only stores the providers. get() reads a value from
 * each and passes both to newInstance, so nothing is resolved until get() is called.
 */
package com.talnonex.blink.manageclients;

import com.talnonex.blink.account.client.manage.ClientDeviceManagementApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClientRepository_Factory implements Factory<ClientRepository> {
  private final Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ClientRepository_Factory(
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientDeviceManagementApiProvider = clientDeviceManagementApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClientRepository get() {
    // Each call builds a new ClientRepository, reading the providers in constructor argument
    // order.
    return newInstance(clientDeviceManagementApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ClientRepository_Factory create(
      Provider<ClientDeviceManagementApi> clientDeviceManagementApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClientRepository_Factory(clientDeviceManagementApiProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   */
  public static ClientRepository newInstance(ClientDeviceManagementApi clientDeviceManagementApi,
      CoroutineDispatcher ioDispatcher) {
    return new ClientRepository(clientDeviceManagementApi, ioDispatcher);
  }
}
