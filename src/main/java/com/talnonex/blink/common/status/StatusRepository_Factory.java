/*
 * Creates StatusRepository instances for Dagger from a StatusApi provider and a coroutine
 * dispatcher provider. create wraps both providers. get reads each provider on every call and
 * hands the values to newInstance, which calls the constructor with the API first and the
 * dispatcher second.
 */
package com.talnonex.blink.common.status;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class StatusRepository_Factory implements Factory<StatusRepository> {
  private final Provider<StatusApi> statusApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public StatusRepository_Factory(Provider<StatusApi> statusApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.statusApiProvider = statusApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public StatusRepository get() {
    // This factory keeps no instance, so each get builds a new repository from freshly read
    // provider values.
    return newInstance(statusApiProvider.get(), ioDispatcherProvider.get());
  }

  public static StatusRepository_Factory create(Provider<StatusApi> statusApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new StatusRepository_Factory(statusApiProvider, ioDispatcherProvider);
  }

  public static StatusRepository newInstance(StatusApi statusApi, CoroutineDispatcher ioDispatcher) {
    return new StatusRepository(statusApi, ioDispatcher);
  }
}
