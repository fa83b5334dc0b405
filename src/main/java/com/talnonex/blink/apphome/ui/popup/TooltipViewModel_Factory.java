/*
 * Builds TooltipViewModel instances for Dagger from four dependencies: camera, sync module and
 * key-value repositories plus an IO coroutine dispatcher. create stores one Provider per
 * dependency, and each get resolves all four and passes them to newInstance, which runs the view
 * model constructor.
 */
package com.talnonex.blink.apphome.ui.popup;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TooltipViewModel_Factory implements Factory<TooltipViewModel> {
  /**
   * These are providers, not values, so each lookup waits until get runs and follows the scope of
   * its binding.
   */
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private: instances come only through create, and building one calls no provider.
   */
  private TooltipViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncModuleTableRepositoryProvider = syncModuleTableRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TooltipViewModel get() {
    // Every call resolves the four providers again and yields a distinct TooltipViewModel; the
    // factory caches nothing.
    return newInstance(cameraRepositoryProvider.get(), syncModuleTableRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static TooltipViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TooltipViewModel_Factory(cameraRepositoryProvider, syncModuleTableRepositoryProvider, keyValuePairRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static shortcut that builds the view model straight from supplied dependencies, passing them
   * on unchanged.
   */
  public static TooltipViewModel newInstance(CameraRepository cameraRepository,
      SyncModuleTableRepository syncModuleTableRepository,
      KeyValuePairRepository keyValuePairRepository, CoroutineDispatcher ioDispatcher) {
    return new TooltipViewModel(cameraRepository, syncModuleTableRepository, keyValuePairRepository, ioDispatcher);
  }
}
