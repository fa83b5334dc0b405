/*
 * Builds ClipListPopupViewModel instances for Dagger from six dependencies: two resolvers, three
 * repositories and an IO coroutine dispatcher. create wraps one Provider per dependency in a
 * factory. Each get call then asks every provider for a value and hands the six to newInstance,
 * which calls the view model constructor directly.
 */
package com.talnonex.blink.apphome.ui.popup;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.config.ConfigOverrideResolver;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClipListPopupViewModel_Factory implements Factory<ClipListPopupViewModel> {
  /**
   * Holding providers rather than values defers each lookup until get runs. An unscoped binding
   * then yields a new object on each call, and a scoped one yields its shared instance.
   */
  private final Provider<ConfigOverrideResolver> configOverrideResolverProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so factories come only from create; the constructor stores the providers and calls
   * none of them.
   */
  private ClipListPopupViewModel_Factory(
      Provider<ConfigOverrideResolver> configOverrideResolverProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configOverrideResolverProvider = configOverrideResolverProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClipListPopupViewModel get() {
    // Nothing is cached here: every call resolves all six providers again and returns a distinct
    // view model built by newInstance.
    return newInstance(configOverrideResolverProvider.get(), featureResolverProvider.get(), keyValuePairRepositoryProvider.get(), subscriptionRepositoryProvider.get(), clientOptionRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call, keeping the providers exactly as given.
   */
  public static ClipListPopupViewModel_Factory create(
      Provider<ConfigOverrideResolver> configOverrideResolverProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClipListPopupViewModel_Factory(configOverrideResolverProvider, featureResolverProvider, keyValuePairRepositoryProvider, subscriptionRepositoryProvider, clientOptionRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without
   * providers; the arguments reach the constructor unchanged, with no checks of its own.
   */
  public static ClipListPopupViewModel newInstance(ConfigOverrideResolver configOverrideResolver,
      FeatureResolver featureResolver, KeyValuePairRepository keyValuePairRepository,
      SubscriptionRepository subscriptionRepository,
      ClientOptionRepository clientOptionRepository, CoroutineDispatcher ioDispatcher) {
    return new ClipListPopupViewModel(configOverrideResolver, featureResolver, keyValuePairRepository, subscriptionRepository, clientOptionRepository, ioDispatcher);
  }
}
