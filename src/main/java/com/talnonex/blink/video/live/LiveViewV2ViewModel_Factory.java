/*
 * Builds LiveViewV2ViewModel instances for Dagger: fifteen providers are captured once at
 * construction, and each get() call pulls one value from every provider and passes them by
 * position to the view model's constructor. Callers obtain a factory only through create(), since
 * the constructor is private. newInstance() is the single construction step: get() delegates to
 * it, and callers that already hold resolved dependencies can use it directly. The factory keeps
 * no state besides the providers, so whether two view models share a repository depends entirely
 * on what each provider returns.
 */
package com.talnonex.blink.video.live;

import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.device.camera.video.live.LiveViewRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.video.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class LiveViewV2ViewModel_Factory implements Factory<LiveViewV2ViewModel> {
  /**
   * Each provider field is final and set once by the constructor, which does no null checks; a
   * null provider only shows up as a NullPointerException on the first get() call.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<LiveViewRepository> liveViewRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The coroutine scope is passed through untouched as the last constructor argument, so its
   * lifetime is set wherever this provider is bound, not by this factory.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * Parameter order is identical in this constructor, create(), get() and newInstance(), and must
   * stay aligned with the view model's constructor whenever a dependency is added or removed.
   */
  private LiveViewV2ViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LiveViewRepository> liveViewRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.liveViewRepositoryProvider = liveViewRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public LiveViewV2ViewModel get() {
    // Java evaluates these arguments left to right, so the providers are resolved in declaration
    // order. Whether each call yields fresh or shared dependencies depends on how each provider is
    // scoped. A provider that throws stops construction before any view model exists.
    return newInstance(deviceModulesProvider.get(), cameraRepositoryProvider.get(), accessoryRepositoryProvider.get(), networkRepositoryProvider.get(), entitlementRepositoryProvider.get(), liveViewRepositoryProvider.get(), mediaRepositoryProvider.get(), resolveThumbnailUrlUseCaseProvider.get(), subscriptionRepositoryProvider.get(), accountOptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), eventTrackerProvider.get(), sharedPrefsWrapperProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get());
  }

  /**
   * Only forwards the providers to the private constructor and calls get() on none of them, so
   * nothing is resolved until the factory's first get().
   */
  public static LiveViewV2ViewModel_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LiveViewRepository> liveViewRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new LiveViewV2ViewModel_Factory(deviceModulesProvider, cameraRepositoryProvider, accessoryRepositoryProvider, networkRepositoryProvider, entitlementRepositoryProvider, liveViewRepositoryProvider, mediaRepositoryProvider, resolveThumbnailUrlUseCaseProvider, subscriptionRepositoryProvider, accountOptionRepositoryProvider, keyValuePairRepositoryProvider, eventTrackerProvider, sharedPrefsWrapperProvider, ioDispatcherProvider, appScopeProvider);
  }

  /**
   * Constructs the view model from already-resolved values without touching any provider; because
   * get() funnels through here, the constructor argument order is written in one place.
   */
  public static LiveViewV2ViewModel newInstance(DeviceModules deviceModules,
      CameraRepository cameraRepository, AccessoryRepository accessoryRepository,
      NetworkRepository networkRepository, EntitlementRepository entitlementRepository,
      LiveViewRepository liveViewRepository, MediaRepository mediaRepository,
      ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase,
      SubscriptionRepository subscriptionRepository,
      AccountOptionRepository accountOptionRepository,
      KeyValuePairRepository keyValuePairRepository, EventTracker eventTracker,
      SharedPrefsWrapper sharedPrefsWrapper, CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope) {
    return new LiveViewV2ViewModel(deviceModules, cameraRepository, accessoryRepository, networkRepository, entitlementRepository, liveViewRepository, mediaRepository, resolveThumbnailUrlUseCase, subscriptionRepository, accountOptionRepository, keyValuePairRepository, eventTracker, sharedPrefsWrapper, ioDispatcher, appScope);
  }
}
