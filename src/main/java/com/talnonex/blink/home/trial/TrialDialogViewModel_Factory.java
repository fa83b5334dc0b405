/*
 * Builds TrialDialogViewModel instances for Dagger from six providers: subscription, tracking,
 * entitlement and account repositories, a feature resolver and an IO dispatcher. Each get call
 * draws one value from every provider and passes them to newInstance, which calls the view model
 * constructor in the same order. create is the only way to obtain a factory because the
 * constructor is private, while newInstance can also be called directly with ready values.
 */
package com.talnonex.blink.home.trial;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.common.subscription.SubscriptionRepository;
import com.talnonex.blink.common.track.event.TrackingRepository;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialDialogViewModel_Factory implements Factory<TrialDialogViewModel> {
  // All six provider fields are final and assigned once in the constructor.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  // Supplies the CoroutineDispatcher, always passed as the last constructor argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private TrialDialogViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TrialDialogViewModel get() {
    // Each call creates a new view model and queries each provider exactly once, in constructor
    // order. The six types all differ, so a misordered argument would fail to compile.
    return newInstance(subscriptionRepositoryProvider.get(), trackingRepositoryProvider.get(), entitlementRepositoryProvider.get(), accountRepositoryProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  public static TrialDialogViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Wraps the given providers without calling them; no values are read until get runs.
    return new TrialDialogViewModel_Factory(subscriptionRepositoryProvider, trackingRepositoryProvider, entitlementRepositoryProvider, accountRepositoryProvider, featureResolverProvider, ioDispatcherProvider);
  }

  public static TrialDialogViewModel newInstance(
      SubscriptionRepository subscriptionRepository, TrackingRepository trackingRepository,
      EntitlementRepository entitlementRepository, AccountRepository accountRepository,
      FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    // Passes the six values straight to the constructor.
    return new TrialDialogViewModel(subscriptionRepository, trackingRepository, entitlementRepository, accountRepository, featureResolver, ioDispatcher);
  }
}
