/*
 * Supplies BatteryExtensionPackStatusViewModel to Dagger from three providers: the
 * AccessoryRepository, an IO CoroutineDispatcher and a SavedStateHandle. create only stores the
 * providers. On each get, all three providers are resolved in constructor order and passed to
 * newInstance, which calls the view model's constructor. Every get therefore builds a new view
 * model, which receives its own freshly fetched dependencies.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.accessories.AccessoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryExtensionPackStatusViewModel_Factory implements Factory<BatteryExtensionPackStatusViewModel> {
  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  // The dispatcher bound to this provider is decided by whatever binding supplies it; this class
  // only forwards it.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Read only inside get, so the handle is fetched each time a view model is built rather than
  // when the factory is created.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private BatteryExtensionPackStatusViewModel_Factory(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BatteryExtensionPackStatusViewModel get() {
    return newInstance(accessoryRepositoryProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static BatteryExtensionPackStatusViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BatteryExtensionPackStatusViewModel_Factory(accessoryRepositoryProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static BatteryExtensionPackStatusViewModel newInstance(
      AccessoryRepository accessoryRepository, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new BatteryExtensionPackStatusViewModel(accessoryRepository, ioDispatcher, savedStateHandle);
  }
}
