/*
 * Builds SelectDeviceViewModel instances for Dagger. The factory holds seven providers, and get()
 * resolves each of them and passes the values, in constructor order, to newInstance, which calls
 * the view-model constructor directly. The constructor is private, so create is the only way to
 * get a factory; newInstance can be called on its own when a caller already has the seven
 * dependencies.
 */
package com.talnonex.blink.settings.subscription.basic;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.activities.ui.main.AmazonLinkingRepository;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.RoomCameraRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SelectDeviceViewModel_Factory implements Factory<SelectDeviceViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<RoomCameraRepository> roomCameraRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  /**
   * The binding behind this provider decides which dispatcher arrives here; this class only
   * forwards it as the ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Holds the SavedStateHandle source. Like every other provider here, it is asked again on each
   * get() and is never cached by this class.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SelectDeviceViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.roomCameraRepositoryProvider = roomCameraRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectDeviceViewModel get() {
    // Calls get() on all seven providers each time, so every call yields a new view model. The
    // argument order must match newInstance's parameter list, which mirrors the constructor.
    return newInstance(subscriptionRepositoryProvider.get(), roomCameraRepositoryProvider.get(), cameraRepositoryProvider.get(), amazonLinkingRepositoryProvider.get(), syncManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SelectDeviceViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<RoomCameraRepository> roomCameraRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SelectDeviceViewModel_Factory(subscriptionRepositoryProvider, roomCameraRepositoryProvider, cameraRepositoryProvider, amazonLinkingRepositoryProvider, syncManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model without any providers. Any change to the constructor's parameter
   * order has to be mirrored both here and in get(), since all three take the same seven values in
   * the same order.
   */
  public static SelectDeviceViewModel newInstance(SubscriptionRepository subscriptionRepository,
      RoomCameraRepository roomCameraRepository, CameraRepository cameraRepository,
      AmazonLinkingRepository amazonLinkingRepository, SyncManager syncManager,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new SelectDeviceViewModel(subscriptionRepository, roomCameraRepository, cameraRepository, amazonLinkingRepository, syncManager, ioDispatcher, savedStateHandle);
  }
}
