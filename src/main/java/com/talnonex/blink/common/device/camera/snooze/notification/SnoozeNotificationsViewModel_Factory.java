/*
 * Builds SnoozeNotificationsViewModel instances for Dagger by holding one Provider for each
 * constructor dependency. The constructor, or create, stores the seven providers. Each call to get
 * pulls a value from every provider and passes them, in a fixed order, to newInstance, which calls
 * the view model constructor. The class keeps no state besides the providers. Whether two view
 * models share a dependency therefore depends on how that provider is scoped, not on this class.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnoozeNotificationsViewModel_Factory implements Factory<SnoozeNotificationsViewModel> {
  // There is one provider per view model dependency. The field order matches the parameter order
  // of the SnoozeNotificationsViewModel constructor, and get reads the fields in that order.
  private final Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public SnoozeNotificationsViewModel_Factory(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.snoozeNotificationsRepositoryProvider = snoozeNotificationsRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public SnoozeNotificationsViewModel get() {
    // Every provider is resolved at call time, so each get yields a new view model wired with
    // whatever instances the providers return at that moment. If a provider throws, creation stops
    // before the view model constructor runs, because Java evaluates all arguments first.
    return newInstance(snoozeNotificationsRepositoryProvider.get(), cameraRepositoryProvider.get(), trackingRepositoryProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), entitlementRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  // This static entry point does the same as the constructor and keeps no cache, so two calls give
  // two independent factories over the same providers.
  public static SnoozeNotificationsViewModel_Factory create(
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new SnoozeNotificationsViewModel_Factory(snoozeNotificationsRepositoryProvider, cameraRepositoryProvider, trackingRepositoryProvider, cameraWebServiceProvider, syncManagerProvider, entitlementRepositoryProvider, accountRepositoryProvider);
  }

  // get uses this method, and it can also be called on its own to build the view model from
  // dependencies already at hand, with no providers involved.
  public static SnoozeNotificationsViewModel newInstance(
      SnoozeNotificationsRepository snoozeNotificationsRepository,
      CameraRepository cameraRepository, TrackingRepository trackingRepository,
      CameraWebServiceProvider cameraWebServiceProvider, SyncManager syncManager,
      EntitlementRepository entitlementRepository, AccountRepository accountRepository) {
    return new SnoozeNotificationsViewModel(snoozeNotificationsRepository, cameraRepository, trackingRepository, cameraWebServiceProvider, syncManager, entitlementRepository, accountRepository);
  }
}
