/*
 * Builds AddBatteryExtensionPackViewModel instances for Dagger by taking one value from each of
 * four providers and passing them to the view model's constructor. The providers are fixed once
 * through create and held in final fields. Each get call asks every provider again, so whether
 * repeated calls share repositories or a dispatcher depends on how those providers are bound.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddBatteryExtensionPackViewModel_Factory implements Factory<AddBatteryExtensionPackViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AddBatteryExtensionPackViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AddBatteryExtensionPackViewModel get() {
    // Providers are read in constructor order: network, camera, accessory, then dispatcher. A
    // provider that throws stops the build before any view model exists.
    return newInstance(networkRepositoryProvider.get(), cameraRepositoryProvider.get(), accessoryRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AddBatteryExtensionPackViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddBatteryExtensionPackViewModel_Factory(networkRepositoryProvider, cameraRepositoryProvider, accessoryRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static path that skips the providers, so a caller already holding the four dependencies builds
   * the view model the same way get does.
   */
  public static AddBatteryExtensionPackViewModel newInstance(
      NetworkRepository networkRepository, CameraRepository cameraRepository,
      AccessoryRepository accessoryRepository, CoroutineDispatcher ioDispatcher) {
    return new AddBatteryExtensionPackViewModel(networkRepository, cameraRepository, accessoryRepository, ioDispatcher);
  }
}
