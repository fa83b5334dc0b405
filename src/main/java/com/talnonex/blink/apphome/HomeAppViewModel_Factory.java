/*
 * Builds HomeAppViewModel for Dagger from seventeen dependencies. The factory keeps one Provider
 * per dependency and resolves none of them when it is built. Each get() call asks every provider
 * for its value and passes the results, in a fixed order, to newInstance, which calls the
 * view-model constructor. create() is the static way to build the factory, and newInstance can be
 * called directly when the dependencies are already in hand.
 */
package com.talnonex.blink.apphome;

import android.content.Context;

import com.talnonex.blink.api.routing.CameraWebServiceProvider;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.device.network.NetworkApi;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.utils.appratings.AppRatingsManager;
import com.talnonex.blink.video.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dependency added to HomeAppViewModel's constructor has to be mirrored here in the same
 * position in five places: as a field, as a constructor parameter, as a create parameter, as a
 * get() call inside get(), and as a newInstance parameter. Otherwise the positional calls no
 * longer line up.
 */
public final class HomeAppViewModel_Factory implements Factory<HomeAppViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself. Whether a fresh or a shared
   * instance reaches the view model is decided by that provider's binding, not by this class.
   */
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<AppRatingsManager> appRatingsManagerProvider;

  private final Provider<KeyValuePairRepository> kvPairRepositoryProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * This provider's value is itself a CameraWebServiceProvider object, and calling get() on this
   * field yields that object, which is passed on unchanged.
   */
  private final Provider<CameraWebServiceProvider> cameraWebServiceProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. None is called here, so building the factory creates no dependency.
   */
  public HomeAppViewModel_Factory(Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The assignments follow parameter order, and since every field is final, each must be set
    // exactly once here.
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.appRatingsManagerProvider = appRatingsManagerProvider;
    this.kvPairRepositoryProvider = kvPairRepositoryProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.commandApiProvider = commandApiProvider;
    this.networkApiProvider = networkApiProvider;
    this.cameraWebServiceProvider = cameraWebServiceProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all seventeen providers left to right in constructor-parameter order, so each call
   * yields a new HomeAppViewModel built from the values the providers return at that moment. If
   * one provider's get() throws, the providers to its right are not called, the exception
   * propagates, and no view model is built.
   */
  @Override
  public HomeAppViewModel get() {
    return newInstance(breadcrumbRepositoryProvider.get(), appRatingsManagerProvider.get(), kvPairRepositoryProvider.get(), deviceModulesProvider.get(), cameraRepositoryProvider.get(), networkRepositoryProvider.get(), mediaRepositoryProvider.get(), trackingRepositoryProvider.get(), commandApiProvider.get(), networkApiProvider.get(), cameraWebServiceProvider.get(), syncManagerProvider.get(), subscriptionRepositoryProvider.get(), accessoryRepositoryProvider.get(), featureResolverProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it takes the same seventeen providers in the
   * same order.
   */
  public static HomeAppViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<AppRatingsManager> appRatingsManagerProvider,
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<CommandApi> commandApiProvider, Provider<NetworkApi> networkApiProvider,
      Provider<CameraWebServiceProvider> cameraWebServiceProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeAppViewModel_Factory(breadcrumbRepositoryProvider, appRatingsManagerProvider, kvPairRepositoryProvider, deviceModulesProvider, cameraRepositoryProvider, networkRepositoryProvider, mediaRepositoryProvider, trackingRepositoryProvider, commandApiProvider, networkApiProvider, cameraWebServiceProvider, syncManagerProvider, subscriptionRepositoryProvider, accessoryRepositoryProvider, featureResolverProvider, appContextProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the view model directly from already resolved dependencies, with no provider
   * lookup, and forwards the argument list unchanged to HomeAppViewModel's constructor.
   */
  public static HomeAppViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      AppRatingsManager appRatingsManager, KeyValuePairRepository kvPairRepository,
      DeviceModules deviceModules, CameraRepository cameraRepository,
      NetworkRepository networkRepository, MediaRepository mediaRepository,
      TrackingRepository trackingRepository, CommandApi commandApi, NetworkApi networkApi,
      CameraWebServiceProvider cameraWebServiceProvider, SyncManager syncManager,
      SubscriptionRepository subscriptionRepository, AccessoryRepository accessoryRepository,
      FeatureResolver featureResolver, Context appContext, CoroutineDispatcher ioDispatcher) {
    return new HomeAppViewModel(breadcrumbRepository, appRatingsManager, kvPairRepository, deviceModules, cameraRepository, networkRepository, mediaRepository, trackingRepository, commandApi, networkApi, cameraWebServiceProvider, syncManager, subscriptionRepository, accessoryRepository, featureResolver, appContext, ioDispatcher);
  }
}
