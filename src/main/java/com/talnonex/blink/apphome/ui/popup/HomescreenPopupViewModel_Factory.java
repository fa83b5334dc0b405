/*
 * Builds HomescreenPopupViewModel instances for Dagger from twelve dependencies: accessory,
 * key-value, network, camera, sync module, subscription, popup, client option and access
 * repositories, a feature resolver, a config override resolver and an IO coroutine dispatcher.
 * create captures one Provider for each, and get asks each provider for a value and passes all
 * twelve to newInstance, which calls the view model constructor. The factory keeps no state beyond
 * its final providers, so one instance can serve any number of get calls.
 */
package com.talnonex.blink.apphome.ui.popup;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.config.ConfigOverrideResolver;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.home.popup.BrazePopupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each field is final and set once in the constructor; no provider is replaced afterwards.
 */
public final class HomescreenPopupViewModel_Factory implements Factory<HomescreenPopupViewModel> {
  /**
   * Storing providers instead of resolved values means each dependency is looked up only when get
   * runs. An unscoped binding then gives a new object per call, and a scoped one gives the shared
   * instance.
   */
  private final Provider<AccessoryRepository> accessoryRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<ConfigOverrideResolver> configOverrideResolverProvider;

  private final Provider<SubscriptionRepository> subscriptionsRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider;

  private final Provider<BrazePopupRepository> brazePopupRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<AccessRepository> accessRepositoryProvider;

  /**
   * The dispatcher is handed to the view model as it comes; which threads it uses is decided by
   * the binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so outside code obtains factories only through create.
   */
  private HomescreenPopupViewModel_Factory(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ConfigOverrideResolver> configOverrideResolverProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<BrazePopupRepository> brazePopupRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only assignments happen here; no provider is called, so building the factory creates none of
    // the twelve dependencies.
    this.accessoryRepositoryProvider = accessoryRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.configOverrideResolverProvider = configOverrideResolverProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.syncModuleTableRepositoryProvider = syncModuleTableRepositoryProvider;
    this.brazePopupRepositoryProvider = brazePopupRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomescreenPopupViewModel get() {
    // Calls all twelve providers again, in constructor order, on every invocation. Nothing is
    // cached, so two get calls give two distinct view models, each built through newInstance.
    return newInstance(accessoryRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), networkRepositoryProvider.get(), cameraRepositoryProvider.get(), featureResolverProvider.get(), configOverrideResolverProvider.get(), subscriptionsRepositoryProvider.get(), syncModuleTableRepositoryProvider.get(), brazePopupRepositoryProvider.get(), clientOptionRepositoryProvider.get(), accessRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them; each call returns a
   * new factory.
   */
  public static HomescreenPopupViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<ConfigOverrideResolver> configOverrideResolverProvider,
      Provider<SubscriptionRepository> subscriptionsRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleTableRepositoryProvider,
      Provider<BrazePopupRepository> brazePopupRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomescreenPopupViewModel_Factory(accessoryRepositoryProvider, keyValuePairRepositoryProvider, networkRepositoryProvider, cameraRepositoryProvider, featureResolverProvider, configOverrideResolverProvider, subscriptionsRepositoryProvider, syncModuleTableRepositoryProvider, brazePopupRepositoryProvider, clientOptionRepositoryProvider, accessRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Public and static, so a caller already holding the dependencies can build the view model
   * directly and bypass the providers; the arguments go to the constructor unchanged, with no
   * checks of its own.
   */
  public static HomescreenPopupViewModel newInstance(AccessoryRepository accessoryRepository,
      KeyValuePairRepository keyValuePairRepository, NetworkRepository networkRepository,
      CameraRepository cameraRepository, FeatureResolver featureResolver,
      ConfigOverrideResolver configOverrideResolver,
      SubscriptionRepository subscriptionsRepository,
      SyncModuleTableRepository syncModuleTableRepository,
      BrazePopupRepository brazePopupRepository, ClientOptionRepository clientOptionRepository,
      AccessRepository accessRepository, CoroutineDispatcher ioDispatcher) {
    return new HomescreenPopupViewModel(accessoryRepository, keyValuePairRepository, networkRepository, cameraRepository, featureResolver, configOverrideResolver, subscriptionsRepository, syncModuleTableRepository, brazePopupRepository, clientOptionRepository, accessRepository, ioDispatcher);
  }
}
