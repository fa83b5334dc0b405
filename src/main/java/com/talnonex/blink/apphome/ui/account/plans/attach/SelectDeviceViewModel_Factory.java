/*
 * Builds SelectDeviceViewModel instances for the Dagger graph. The factory holds six providers,
 * one per constructor argument. The constructor and create only store those providers, so no
 * dependency is resolved until get runs. get pulls one value from each provider and hands all six
 * to newInstance, which calls the view model's constructor, so every get yields a new view model.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository;
import com.talnonex.blink.apphome.ui.account.plans.ManagePlansRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.RoomCameraRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectDeviceViewModel_Factory implements Factory<SelectDeviceViewModel> {
  private final Provider<ManagePlansRepository> managePlansRepositoryProvider;

  private final Provider<RoomCameraRepository> roomCameraRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * Supplies the coroutine dispatcher passed as the view model's last constructor argument, the
   * one named for I/O work.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SelectDeviceViewModel_Factory(
      Provider<ManagePlansRepository> managePlansRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.managePlansRepositoryProvider = managePlansRepositoryProvider;
    this.roomCameraRepositoryProvider = roomCameraRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SelectDeviceViewModel get() {
    // Each provider is queried exactly once per call, in constructor parameter order, so any work
    // or side effect from obtaining a dependency happens in that order.
    return newInstance(managePlansRepositoryProvider.get(), roomCameraRepositoryProvider.get(), cameraRepositoryProvider.get(), amazonLinkingRepositoryProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static SelectDeviceViewModel_Factory create(
      Provider<ManagePlansRepository> managePlansRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectDeviceViewModel_Factory(managePlansRepositoryProvider, roomCameraRepositoryProvider, cameraRepositoryProvider, amazonLinkingRepositoryProvider, syncManagerProvider, ioDispatcherProvider);
  }

  /**
   * Static path that bypasses providers when the caller already holds all six dependencies; it
   * adds no checks of its own and passes each value through unchanged.
   */
  public static SelectDeviceViewModel newInstance(ManagePlansRepository managePlansRepository,
      RoomCameraRepository roomCameraRepository, CameraRepository cameraRepository,
      AmazonLinkingRepository amazonLinkingRepository, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher) {
    return new SelectDeviceViewModel(managePlansRepository, roomCameraRepository, cameraRepository, amazonLinkingRepository, syncManager, ioDispatcher);
  }
}
