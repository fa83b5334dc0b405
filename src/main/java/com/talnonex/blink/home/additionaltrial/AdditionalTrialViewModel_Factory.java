/*
 * Builds AdditionalTrialViewModel instances for Dagger from nine providers, one for each
 * constructor dependency. create stores the providers. Each get call asks every provider for a
 * value and passes the nine results to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package com.talnonex.blink.home.additionaltrial;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.client.option.ClientOptionRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.EventTracker;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AdditionalTrialViewModel_Factory implements Factory<AdditionalTrialViewModel> {
  /**
   * Each field holds a provider rather than an object, so no dependency is resolved until get is
   * called.
   */
  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Supplies the value handed to the view model as its ioDispatcher argument. Which dispatcher
   * that is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor is private, so instances come only through create. It stores the providers and
   * resolves nothing.
   */
  private AdditionalTrialViewModel_Factory(Provider<SyncManager> syncManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.syncManagerProvider = syncManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves all nine providers on every call and passes the values in newInstance's parameter
   * order. Each call returns a new view model, because newInstance always uses new.
   */
  @Override
  public AdditionalTrialViewModel get() {
    return newInstance(syncManagerProvider.get(), accountRepositoryProvider.get(), subscriptionRepositoryProvider.get(), keyValuePairRepositoryProvider.get(), entitlementRepositoryProvider.get(), clientOptionRepositoryProvider.get(), eventTrackerProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * This static entry point stands in for the private constructor and returns a fresh factory on
   * every call.
   */
  public static AdditionalTrialViewModel_Factory create(Provider<SyncManager> syncManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider,
      Provider<EventTracker> eventTrackerProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AdditionalTrialViewModel_Factory(syncManagerProvider, accountRepositoryProvider, subscriptionRepositoryProvider, keyValuePairRepositoryProvider, entitlementRepositoryProvider, clientOptionRepositoryProvider, eventTrackerProvider, featureResolverProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely and builds the view model from ready-made values, so the
   * caller decides where each dependency comes from.
   */
  public static AdditionalTrialViewModel newInstance(SyncManager syncManager,
      AccountRepository accountRepository, SubscriptionRepository subscriptionRepository,
      KeyValuePairRepository keyValuePairRepository, EntitlementRepository entitlementRepository,
      ClientOptionRepository clientOptionRepository, EventTracker eventTracker,
      FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    // Argument order here is the only link to the view model's constructor. If that constructor's
    // parameters change, this call must change with them.
    return new AdditionalTrialViewModel(syncManager, accountRepository, subscriptionRepository, keyValuePairRepository, entitlementRepository, clientOptionRepository, eventTracker, featureResolver, ioDispatcher);
  }
}
