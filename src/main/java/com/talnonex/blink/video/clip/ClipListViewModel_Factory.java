/*
 * Builds ClipListViewModel objects for Dagger from eighteen dependency providers. create stores
 * the providers in a factory without calling any of them; get then asks each provider for a value
 * and hands the eighteen values to newInstance, which passes them to the view model constructor in
 * the same fixed order. The factory keeps no other state, so each get constructs a new view model,
 * and the providers decide whether the dependencies inside it are shared.
 */
package com.talnonex.blink.video.clip;

import coil.ImageLoader;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.video.MediaRepository;
import com.talnonex.blink.video.VideoRepository;
import com.talnonex.blink.video.clip.media.MediaSaverRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the IoDispatcher qualifier used by one of the dependencies, so the CoroutineDispatcher
 * that reaches the view model is the one bound under that qualifier rather than an unqualified
 * dispatcher binding.
 */
@QualifierMetadata("com.talnonex.blink.inject.IoDispatcher")
public final class ClipListViewModel_Factory implements Factory<ClipListViewModel> {
  /**
   * Each provider field is set once in the constructor and read only in get; none is called until
   * a view model is requested, so dependencies are resolved lazily and again on every request.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<ClipListRepository> clipListRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaSaverRepository> mediaSaverRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * The only provider whose binding is chosen by qualifier as well as by type; its sixteenth
   * position must stay paired with the dispatcher parameter of newInstance.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlProvider;

  /**
   * Private, so factories are made only through create; the constructor just stores the
   * references.
   */
  private ClipListViewModel_Factory(Provider<ImageLoader> imageLoaderProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ClipListRepository> clipListRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSaverRepository> mediaSaverRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlProvider) {
    // No provider is checked for null here: a null one is stored as is and fails with a
    // NullPointerException only when get calls it.
    this.imageLoaderProvider = imageLoaderProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.clipListRepositoryProvider = clipListRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaSaverRepositoryProvider = mediaSaverRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    // The fields are final, so the factory never changes once construction ends; any contention
    // between concurrent get calls happens inside the providers themselves.
    this.resolveThumbnailUrlProvider = resolveThumbnailUrlProvider;
  }

  @Override
  public ClipListViewModel get() {
    // Each provider is asked again on every call, so unscoped dependencies are fresh per view
    // model and scoped ones come back shared. All eighteen types differ, so an argument out of
    // order fails to compile.
    return newInstance(imageLoaderProvider.get(), featureResolverProvider.get(), clipListRepositoryProvider.get(), subscriptionRepositoryProvider.get(), cameraRepositoryProvider.get(), syncModuleRepositoryProvider.get(), networkRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), videoRepositoryProvider.get(), mediaRepositoryProvider.get(), mediaSaverRepositoryProvider.get(), accountRepositoryProvider.get(), deviceModulesProvider.get(), eventTrackerProvider.get(), sharedPrefsWrapperProvider.get(), ioDispatcherProvider.get(), clientOptionRepositoryProvider.get(), resolveThumbnailUrlProvider.get());
  }

  /**
   * Static entry point for building the factory; it only wires providers together, so it is cheap
   * and can run before any dependency exists, since nothing is resolved until get.
   */
  public static ClipListViewModel_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ClipListRepository> clipListRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaSaverRepository> mediaSaverRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<EventTracker> eventTrackerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlProvider) {
    return new ClipListViewModel_Factory(imageLoaderProvider, featureResolverProvider, clipListRepositoryProvider, subscriptionRepositoryProvider, cameraRepositoryProvider, syncModuleRepositoryProvider, networkRepositoryProvider, keyValuePairRepositoryProvider, videoRepositoryProvider, mediaRepositoryProvider, mediaSaverRepositoryProvider, accountRepositoryProvider, deviceModulesProvider, eventTrackerProvider, sharedPrefsWrapperProvider, ioDispatcherProvider, clientOptionRepositoryProvider, resolveThumbnailUrlProvider);
  }

  /**
   * Direct construction path: get funnels through here, and callers holding ready-made
   * dependencies, such as tests, can call it without providers. Arguments are forwarded unchanged
   * and unchecked, so a null dependency reaches the view model constructor as is.
   */
  public static ClipListViewModel newInstance(ImageLoader imageLoader,
      FeatureResolver featureResolver, ClipListRepository clipListRepository,
      SubscriptionRepository subscriptionRepository, CameraRepository cameraRepository,
      SyncModuleTableRepository syncModuleRepository, NetworkRepository networkRepository,
      KeyValuePairRepository keyValuePairRepository, VideoRepository videoRepository,
      MediaRepository mediaRepository, MediaSaverRepository mediaSaverRepository,
      AccountRepository accountRepository, DeviceModules deviceModules, EventTracker eventTracker,
      SharedPrefsWrapper sharedPrefsWrapper, CoroutineDispatcher ioDispatcher,
      ClientOptionRepository clientOptionRepository, ResolveThumbnailUrlUseCase resolveThumbnailUrl) {
    // Argument order mirrors the ClipListViewModel constructor parameter by parameter; adding a
    // dependency means adding a provider field, a constructor and create parameter, a get call and
    // a parameter here, all in the same slot.
    return new ClipListViewModel(imageLoader, featureResolver, clipListRepository, subscriptionRepository, cameraRepository, syncModuleRepository, networkRepository, keyValuePairRepository, videoRepository, mediaRepository, mediaSaverRepository, accountRepository, deviceModules, eventTracker, sharedPrefsWrapper, ioDispatcher, clientOptionRepository, resolveThumbnailUrl);
  }
}
