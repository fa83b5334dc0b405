/*
 * Builds DisarmSystemUseCase objects for dependency injection from three providers captured at
 * create() time. Each get() call asks the network repository, command API and IO dispatcher
 * providers for a value, in that order, and hands the values to newInstance, which calls the
 * constructor. The factory keeps no instance, so repeated get() calls construct new use cases.
 */
package com.talnonex.blink.device.network;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisarmSystemUseCase_Factory implements Factory<DisarmSystemUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private so that create() is the only way to obtain a factory; the providers are stored here,
  // not queried.
  private DisarmSystemUseCase_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DisarmSystemUseCase get() {
    return newInstance(networkRepositoryProvider.get(), commandApiProvider.get(), ioDispatcherProvider.get());
  }

  public static DisarmSystemUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DisarmSystemUseCase_Factory(networkRepositoryProvider, commandApiProvider, ioDispatcherProvider);
  }

  public static DisarmSystemUseCase newInstance(NetworkRepository networkRepository,
      CommandApi commandApi, CoroutineDispatcher ioDispatcher) {
    return new DisarmSystemUseCase(networkRepository, commandApi, ioDispatcher);
  }
}
