/*
 * Builds DeviceSettingsMotionViewModel instances for Dagger from eleven providers, one for each
 * constructor argument. create wraps the providers into a factory, get pulls one value from each
 * provider in a fixed order and hands them to newInstance, and newInstance calls the view model
 * constructor directly. Because the providers are stored rather than their values, every get call
 * asks each provider again and constructs a separate view model. Whether dependencies are shared
 * between view models depends on how those providers were bound.
 */
package com.talnonex.blink.device.setting.motion;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.HasActivePlanUseCase;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.device.camera.setting.motion.GetMotionRecordingTypesNewBadgeUseCase;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings("deprecation")
public final class DeviceSettingsMotionViewModel_Factory implements Factory<DeviceSettingsMotionViewModel> {
  /**
   * Fields hold the providers themselves, not their values, so no dependency is fetched until get
   * runs; they follow the view model constructor's parameter order.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<HasActivePlanUseCase> hasActivePlanProvider;

  private final Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private so instances come only through create; it stores the providers without calling them.
   */
  private DeviceSettingsMotionViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<HasActivePlanUseCase> hasActivePlanProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.hasActivePlanProvider = hasActivePlanProvider;
    this.getMotionRecordingTypesNewBadgeUseCaseProvider = getMotionRecordingTypesNewBadgeUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceSettingsMotionViewModel get() {
    // Calls each provider once per get, left to right in parameter order as Java evaluates
    // arguments; a provider that throws stops construction before the view model is made.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), subscriptionRepositoryProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), hasActivePlanProvider.get(), getMotionRecordingTypesNewBadgeUseCaseProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the given providers; no dependency is looked up at this point.
   */
  public static DeviceSettingsMotionViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<HasActivePlanUseCase> hasActivePlanProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceSettingsMotionViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, entitlementRepositoryProvider, subscriptionRepositoryProvider, syncManagerProvider, eventTrackerProvider, featureResolverProvider, hasActivePlanProvider, getMotionRecordingTypesNewBadgeUseCaseProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model from ready values without any provider; get delegates here, so both
   * routes share this one constructor call and its argument order.
   */
  public static DeviceSettingsMotionViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, EntitlementRepository entitlementRepository,
      SubscriptionRepository subscriptionRepository, SyncManager syncManager,
      EventTracker eventTracker, FeatureResolver featureResolver, HasActivePlanUseCase hasActivePlan,
      GetMotionRecordingTypesNewBadgeUseCase getMotionRecordingTypesNewBadgeUseCase,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new DeviceSettingsMotionViewModel(deviceModules, cameraRepository, entitlementRepository, subscriptionRepository, syncManager, eventTracker, featureResolver, hasActivePlan, getMotionRecordingTypesNewBadgeUseCase, dispatcher, savedStateHandle);
  }
}
