/*
 * Produces RosieDeleteViewModel instances for Dagger from four providers: accessory repository,
 * sync manager, I/O coroutine dispatcher and saved-state handle. get() asks every provider for a
 * value on each call and passes them to newInstance, which calls the view model constructor
 * directly. create() is the way to obtain a factory, since the constructor is private.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RosieDeleteViewModel_Factory implements Factory<RosieDeleteViewModel> {
  // Providers are held rather than values, so dependencies are fetched when a view model is built,
  // not when the factory is created.
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private RosieDeleteViewModel_Factory(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RosieDeleteViewModel get() {
    // Argument order must match newInstance and the view model constructor; the providers are
    // called left to right.
    return newInstance(accessoryRepoProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static RosieDeleteViewModel_Factory create(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RosieDeleteViewModel_Factory(accessoryRepoProvider, syncManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Lets callers that already hold the dependencies build a view model without providers.
  public static RosieDeleteViewModel newInstance(AccessoryRepository accessoryRepo,
      SyncManager syncManager, CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new RosieDeleteViewModel(accessoryRepo, syncManager, ioDispatcher, savedStateHandle);
  }
}
