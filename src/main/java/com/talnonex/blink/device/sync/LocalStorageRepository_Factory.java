/*
 * Dagger factory that builds LocalStorageRepository from three providers: the sync module API, the
 * command API and a coroutine dispatcher for I/O. Callers obtain the factory through create, and
 * each get() call builds a repository.
 */
package com.talnonex.blink.device.sync;

import com.talnonex.blink.common.device.network.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalStorageRepository_Factory implements Factory<LocalStorageRepository> {
  private final Provider<SyncModuleApi> syncModuleApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private LocalStorageRepository_Factory(Provider<SyncModuleApi> syncModuleApiProvider,
      Provider<CommandApi> commandApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syncModuleApiProvider = syncModuleApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalStorageRepository get() {
    // Asks every provider for a value on each call and builds a new repository, so this factory
    // holds no instance of its own.
    return newInstance(syncModuleApiProvider.get(), commandApiProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Public entry point in place of the private constructor; it only stores the providers and reads
   * none of them yet.
   */
  public static LocalStorageRepository_Factory create(
      Provider<SyncModuleApi> syncModuleApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalStorageRepository_Factory(syncModuleApiProvider, commandApiProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a repository without going
   * through providers.
   */
  public static LocalStorageRepository newInstance(SyncModuleApi syncModuleApi,
      CommandApi commandApi, CoroutineDispatcher ioDispatcher) {
    return new LocalStorageRepository(syncModuleApi, commandApi, ioDispatcher);
  }
}
