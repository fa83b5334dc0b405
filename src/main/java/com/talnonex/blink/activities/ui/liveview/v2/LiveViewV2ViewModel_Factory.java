/*
 * Supplies LiveViewV2ViewModel objects to Dagger by holding fourteen providers, one per
 * constructor dependency, covering camera, accessory, network, entitlement, media and subscription
 * data, flags, key-value storage, syncing, tracking and a coroutine dispatcher. The providers stay
 * unresolved until get asks each for a value and funnels the results into newInstance, the only
 * place in this factory where the view model is constructed. create mirrors the constructor, and
 * newInstance can be called on its own when the dependencies are already at hand. Field, parameter
 * and argument order is the same everywhere and matches the view model's constructor.
 */
package com.talnonex.blink.activities.ui.liveview.v2;

import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.common.url.ResolveThumbnailUrlUseCase;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SubscriptionRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.flag.ResolveFlagUseCase;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveViewV2ViewModel_Factory implements Factory<LiveViewV2ViewModel> {
  /**
   * Providers are held rather than values, so each view model built by get receives whatever its
   * bindings hand out at that moment.
   */
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<LiveViewV2Repository> liveViewV2RepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<TrackingRepository> trackingRespositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  /**
   * Whatever dispatcher this provider yields is passed to the view model as its ioDispatcher
   * argument, so changing the binding changes the dispatcher without touching this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory creates none of
   * the view model's dependencies.
   */
  public LiveViewV2ViewModel_Factory(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LiveViewV2Repository> liveViewV2RepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<TrackingRepository> trackingRespositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.liveViewV2RepositoryProvider = liveViewV2RepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.resolveThumbnailUrlUseCaseProvider = resolveThumbnailUrlUseCaseProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.trackingRespositoryProvider = trackingRespositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiveViewV2ViewModel get() {
    // Resolves all fourteen providers on every call, in constructor order, then builds a new view
    // model. Two calls therefore give two view models, and whether they share a repository or any
    // other dependency depends only on how each provider is scoped.
    return newInstance(cameraRepositoryProvider.get(), accessoryRepositoryProvider.get(), networkRepositoryProvider.get(), entitlementRepositoryProvider.get(), liveViewV2RepositoryProvider.get(), mediaRepositoryProvider.get(), resolveThumbnailUrlUseCaseProvider.get(), resolveFlagUseCaseProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), syncManagerProvider.get(), trackingRespositoryProvider.get(), eventTrackerProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter list and order; it wraps the
   * providers without resolving them.
   */
  public static LiveViewV2ViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<LiveViewV2Repository> liveViewV2RepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ResolveThumbnailUrlUseCase> resolveThumbnailUrlUseCaseProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<TrackingRepository> trackingRespositoryProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LiveViewV2ViewModel_Factory(cameraRepositoryProvider, accessoryRepositoryProvider, networkRepositoryProvider, entitlementRepositoryProvider, liveViewV2RepositoryProvider, mediaRepositoryProvider, resolveThumbnailUrlUseCaseProvider, resolveFlagUseCaseProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, syncManagerProvider, trackingRespositoryProvider, eventTrackerProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the view model from values already resolved, bypassing the providers entirely.
   * Callers must pass them in the view model constructor's order, and this method adds no null
   * checks of its own.
   */
  public static LiveViewV2ViewModel newInstance(CameraRepository cameraRepository,
      AccessoryRepository accessoryRepository, NetworkRepository networkRepository,
      EntitlementRepository entitlementRepository, LiveViewV2Repository liveViewV2Repository,
      MediaRepository mediaRepository, ResolveThumbnailUrlUseCase resolveThumbnailUrlUseCase,
      ResolveFlagUseCase resolveFlagUseCase, SubscriptionRepository subscriptionRepository,
      KeyValuePairRepository keyValuePairRepository, SyncManager syncManager,
      TrackingRepository trackingRespository, EventTracker eventTracker,
      CoroutineDispatcher ioDispatcher) {
    // The argument list is forwarded one to one. Adding a dependency therefore means changing the
    // fields, both parameter lists and both calls together.
    return new LiveViewV2ViewModel(cameraRepository, accessoryRepository, networkRepository, entitlementRepository, liveViewV2Repository, mediaRepository, resolveThumbnailUrlUseCase, resolveFlagUseCase, subscriptionRepository, keyValuePairRepository, syncManager, trackingRespository, eventTracker, ioDispatcher);
  }
}
