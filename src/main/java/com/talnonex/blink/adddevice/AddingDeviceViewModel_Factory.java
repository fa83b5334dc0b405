/*
 * Builds AddingDeviceViewModel objects from two providers, an accessory repository and a coroutine
 * dispatcher. create stores the providers without calling them. Each get call asks both providers
 * for a value and passes the values to newInstance, which calls the view model constructor.
 * newInstance can also be used directly with values already in hand.
 */
package com.talnonex.blink.adddevice;

import com.talnonex.blink.db.accessories.AccessoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingDeviceViewModel_Factory implements Factory<AddingDeviceViewModel> {
  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AddingDeviceViewModel_Factory(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddingDeviceViewModel get() {
    // Queries the providers in constructor order, the accessory repository first.
    return newInstance(accessoryRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AddingDeviceViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddingDeviceViewModel_Factory(accessoryRepositoryProvider, ioDispatcherProvider);
  }

  public static AddingDeviceViewModel newInstance(AccessoryRepository accessoryRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AddingDeviceViewModel(accessoryRepository, ioDispatcher);
  }
}
