/*
 * Builds SystemViewModel objects from 27 dependency providers through the dagger Factory
 * interface. create() stores the providers in a new factory without resolving any of them. Each
 * get() then resolves every provider in constructor order and hands the values to newInstance,
 * which calls the SystemViewModel constructor directly. The application Context and the
 * SavedStateHandle arrive through providers like every other dependency, so a view model gets
 * whatever those providers return at the moment get() runs.
 */
package com.talnonex.blink.apphome.ui.systems.system;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.device.preference.DevicePreferenceRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MessageRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.device.camera.snooze.notification.SnoozeNotificationsRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.device.network.command.CameraKommandPoller;
import com.talnonex.blink.home.card.ContentCardRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.appratings.AppRatingsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SystemViewModel_Factory implements Factory<SystemViewModel> {
  /**
   * Each field holds the provider for one constructor argument. They are final and set once, so a
   * factory always builds with the same providers.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  /**
   * Feeds the third constructor argument. accessoryRepositoryProvider below has the same
   * AccessoryRepository type and feeds the twenty-third, so the compiler cannot catch the two
   * being swapped.
   */
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepoProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  /**
   * get() on this field yields the CameraWebServiceProvider object itself, the eleventh argument,
   * and not a further provider.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<CameraKommandPoller> cameraKommandPollerProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<ContentCardRepository> contentCardRepositoryProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<AppRatingsManager> appRatingsManagerProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  /**
   * Second AccessoryRepository provider, passed as accessoryRepository in the twenty-third slot,
   * separate from accessoryRepoProvider in the third.
   */
  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<DevicePreferenceRepository> devicePreferenceRepositoryProvider;

  /**
   * Supplies the Context passed as appContext, the twenty-fifth argument.
   */
  private final Provider<Context> appContextProvider;

  /**
   * Supplies the dispatcher passed as ioDispatcher. The factory makes no choice of its own about
   * which dispatcher that is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Supplies the SavedStateHandle, the last argument. It is read on every get(), so each view
   * model receives the handle this provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so factories come only from create(). It calls no provider, so building a factory
   * resolves nothing.
   */
  private SystemViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepoProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ContentCardRepository> contentCardRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<NetworkApi> networkApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<DevicePreferenceRepository> devicePreferenceRepositoryProvider,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.syncModuleRepoProvider = syncModuleRepoProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.snoozeNotificationsRepositoryProvider = snoozeNotificationsRepositoryProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.cameraKommandPollerProvider = cameraKommandPollerProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.contentCardRepositoryProvider = contentCardRepositoryProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.networkApiProvider = networkApiProvider;
    this.commandApiProvider = commandApiProvider;
    this.appRatingsManagerProvider = appRatingsManagerProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.devicePreferenceRepositoryProvider = devicePreferenceRepositoryProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Resolves all 27 providers in argument order on every call and keeps no result, so each call
   * returns a new SystemViewModel. For example, accessoryRepoProvider.get() fills the third slot
   * and accessoryRepositoryProvider.get() the twenty-third. If any provider throws, no view model
   * is built and the exception reaches the caller.
   */
  @Override
  public SystemViewModel get() {
    return newInstance(deviceModulesProvider.get(), entitlementRepositoryProvider.get(), accessoryRepoProvider.get(), syncModuleRepoProvider.get(), featureResolverProvider.get(), cameraRepositoryProvider.get(), messageRepositoryProvider.get(), networkRepositoryProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), cameraWebServiceProvider.get(), snoozeNotificationsRepositoryProvider.get(), resolveThumbnailUrlUseCaseProvider.get(), cameraKommandPollerProvider.get(), syncManagerProvider.get(), eventTrackerProvider.get(), contentCardRepositoryProvider.get(), sharedPrefsWrapperProvider.get(), networkApiProvider.get(), commandApiProvider.get(), appRatingsManagerProvider.get(), trackingRepositoryProvider.get(), accessoryRepositoryProvider.get(), devicePreferenceRepositoryProvider.get(), appContextProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike a shared singleton. Argument order must match the
   * constructor, and because the two AccessoryRepository providers share a type, swapping them
   * still compiles.
   */
  public static SystemViewModel_Factory create(Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SyncModuleTableRepository> syncModuleRepoProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SnoozeNotificationsRepository> snoozeNotificationsRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<CameraKommandPoller> cameraKommandPollerProvider,
      Provider<SyncManager> syncManagerProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<ContentCardRepository> contentCardRepositoryProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<NetworkApi> networkApiProvider, Provider<CommandApi> commandApiProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<DevicePreferenceRepository> devicePreferenceRepositoryProvider,
      Provider<Context> appContextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SystemViewModel_Factory(deviceModulesProvider, entitlementRepositoryProvider, accessoryRepoProvider, syncModuleRepoProvider, featureResolverProvider, cameraRepositoryProvider, messageRepositoryProvider, networkRepositoryProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, cameraWebServiceProvider, snoozeNotificationsRepositoryProvider, resolveThumbnailUrlUseCaseProvider, cameraKommandPollerProvider, syncManagerProvider, eventTrackerProvider, contentCardRepositoryProvider, sharedPrefsWrapperProvider, networkApiProvider, commandApiProvider, appRatingsManagerProvider, trackingRepositoryProvider, accessoryRepositoryProvider, devicePreferenceRepositoryProvider, appContextProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Builds a view model straight from resolved values, with no providers, for callers that already
   * hold the dependencies. It adds no checks, so null arguments reach the SystemViewModel
   * constructor unchanged.
   */
  public static SystemViewModel newInstance(DeviceModules deviceModules,
      EntitlementRepository entitlementRepository,
      AccessoryRepository accessoryRepo,
      SyncModuleTableRepository syncModuleRepo, FeatureResolver featureResolver,
      CameraRepository cameraRepository, MessageRepository messageRepository,
      NetworkRepository networkRepository, SubscriptionRepository subscriptionRepository,
      KeyValuePairRepository keyValuePairRepository, CameraWebServiceProvider cameraWebServiceProvider,
      SnoozeNotificationsRepository snoozeNotificationsRepository,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase,
      CameraKommandPoller cameraKommandPoller, SyncManager syncManager, EventTracker eventTracker,
      ContentCardRepository contentCardRepository, SharedPrefsWrapper sharedPrefsWrapper,
      NetworkApi networkApi, CommandApi commandApi, AppRatingsManager appRatingsManager,
      TrackingRepository trackingRepository,
      AccessoryRepository accessoryRepository,
      DevicePreferenceRepository devicePreferenceRepository, Context appContext,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // Argument order mirrors the SystemViewModel constructor, 27 values from deviceModules first
    // to savedStateHandle last.
    return new SystemViewModel(deviceModules, entitlementRepository, accessoryRepo, syncModuleRepo, featureResolver, cameraRepository, messageRepository, networkRepository, subscriptionRepository, keyValuePairRepository, cameraWebServiceProvider, snoozeNotificationsRepository, resolveThumbnailUrlUseCase, cameraKommandPoller, syncManager, eventTracker, contentCardRepository, sharedPrefsWrapper, networkApi, commandApi, appRatingsManager, trackingRepository, accessoryRepository, devicePreferenceRepository, appContext, ioDispatcher, savedStateHandle);
  }
}
