/*
 * Builds DeviceSettingsVideoPhotoViewModel instances from ten dependency providers held by the
 * factory. A factory is made only through create, which stores the providers unchanged. Each later
 * get call asks every provider for one value, in constructor order, and hands the results to
 * newInstance. newInstance calls the view model constructor directly, so callers that already hold
 * the dependencies can bypass the providers. The factory keeps no state beyond the providers, so
 * get may be called any number of times and each call constructs a separate view model.
 */
package com.talnonex.blink.device.setting;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceSettingsVideoPhotoViewModel_Factory implements Factory<DeviceSettingsVideoPhotoViewModel> {
  // No provider is called when the factory is built; each is first called inside get, so a
  // provider that fails reports its error from get rather than from create.
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appContextProvider;

  // The SavedStateHandle comes from a provider like every other argument, so each get call
  // receives whatever handle that provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceSettingsVideoPhotoViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appContextProvider = appContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Java evaluates the ten arguments left to right, so the providers run in the listed order, and
  // a provider that throws stops the remaining providers and the view model constructor from
  // running.
  @Override
  public DeviceSettingsVideoPhotoViewModel get() {
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), subscriptionRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get(), appContextProvider.get(), savedStateHandleProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory; it performs no null
  // checks and calls none of the providers.
  public static DeviceSettingsVideoPhotoViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsVideoPhotoViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, entitlementRepositoryProvider, subscriptionRepositoryProvider, syncManagerProvider, eventTrackerProvider, featureResolverProvider, ioDispatcherProvider, appContextProvider, savedStateHandleProvider);
  }

  // A plain constructor call with no caching, so two calls with the same arguments yield two
  // distinct view models; the argument order here must match the view model constructor's
  // parameter order.
  public static DeviceSettingsVideoPhotoViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, EntitlementRepository entitlementRepository,
      SubscriptionRepository subscriptionRepository, SyncManager syncManager,
      EventTracker eventTracker, FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher,
      Context appContext, SavedStateHandle savedStateHandle) {
    return new DeviceSettingsVideoPhotoViewModel(deviceModules, cameraRepository, entitlementRepository, subscriptionRepository, syncManager, eventTracker, featureResolver, ioDispatcher, appContext, savedStateHandle);
  }
}
