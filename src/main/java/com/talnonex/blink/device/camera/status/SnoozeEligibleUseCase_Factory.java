/*
 * Builds SnoozeEligibleUseCase objects from a repository provider and a coroutine dispatcher
 * provider. create captures both providers. Each get() draws one value from each and passes them
 * to newInstance, which calls the constructor, so every get() returns a new use case.
 */
package com.talnonex.blink.device.camera.status;

import com.talnonex.blink.db.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnoozeEligibleUseCase_Factory implements Factory<SnoozeEligibleUseCase> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SnoozeEligibleUseCase_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SnoozeEligibleUseCase get() {
    // Arguments are positional and must follow the constructor's order, repository first, then
    // dispatcher.
    return newInstance(networkRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SnoozeEligibleUseCase_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SnoozeEligibleUseCase_Factory(networkRepositoryProvider, ioDispatcherProvider);
  }

  // Takes ready values, so a caller that already holds both can build the use case without
  // providers.
  public static SnoozeEligibleUseCase newInstance(NetworkRepository networkRepository,
      CoroutineDispatcher ioDispatcher) {
    return new SnoozeEligibleUseCase(networkRepository, ioDispatcher);
  }
}
