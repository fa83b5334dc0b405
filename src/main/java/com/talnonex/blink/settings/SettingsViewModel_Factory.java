/*
 * Supplies SettingsViewModel instances from ten providers: the breadcrumb, subscription, access,
 * access permissions, tier, account and media repositories, the sync manager, the feature resolver
 * and a coroutine dispatcher. create packs the providers into a factory. get resolves each
 * provider when it is called and forwards the values to newInstance. newInstance invokes the view
 * model constructor with the arguments in the same fixed order.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.common.account.AccessRepository;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.db.AccessPermissionsRepository;
import com.talnonex.blink.utils.SyncManager;
import com.talnonex.blink.video.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Each dependency is kept as a provider rather than a value, so nothing is resolved until get
  // runs. Whether each call yields a fresh or a shared object is decided by that dependency's own
  // binding.
  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The constructor is private, so create is the only way to build this factory. It only stores
  // references and calls no provider.
  private SettingsViewModel_Factory(Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.accessPermissionsRepositoryProvider = accessPermissionsRepositoryProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolves the ten providers left to right, in constructor order. If any provider throws, the
    // later ones are never called and no view model is built. Each successful call constructs a
    // new SettingsViewModel.
    return newInstance(breadcrumbRepositoryProvider.get(), subscriptionRepositoryProvider.get(), accessRepositoryProvider.get(), accessPermissionsRepositoryProvider.get(), tierRepositoryProvider.get(), accountRepositoryProvider.get(), mediaRepositoryProvider.get(), syncManagerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  // Parameter order must match the constructor's. All ten provider types differ, so passing them
  // in a mismatched order fails to compile rather than wiring the wrong dependency.
  public static SettingsViewModel_Factory create(
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<AccessPermissionsRepository> accessPermissionsRepositoryProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SettingsViewModel_Factory(breadcrumbRepositoryProvider, subscriptionRepositoryProvider, accessRepositoryProvider, accessPermissionsRepositoryProvider, tierRepositoryProvider, accountRepositoryProvider, mediaRepositoryProvider, syncManagerProvider, featureResolverProvider, ioDispatcherProvider);
  }

  // Constructs the view model from values that are already resolved, so code that holds the
  // dependencies directly can build one without providers. The argument order matches the
  // SettingsViewModel constructor.
  public static SettingsViewModel newInstance(BreadcrumbRepository breadcrumbRepository,
      SubscriptionRepository subscriptionRepository, AccessRepository accessRepository,
      AccessPermissionsRepository accessPermissionsRepository, TierRepository tierRepository,
      AccountRepository accountRepository, MediaRepository mediaRepository,
      SyncManager syncManager, FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    return new SettingsViewModel(breadcrumbRepository, subscriptionRepository, accessRepository, accessPermissionsRepository, tierRepository, accountRepository, mediaRepository, syncManager, featureResolver, ioDispatcher);
  }
}
