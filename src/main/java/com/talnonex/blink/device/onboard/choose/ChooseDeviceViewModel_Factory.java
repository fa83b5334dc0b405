/*
 * Builds ChooseDeviceViewModel instances from four providers: an entitlement repository, an
 * account repository, a feature resolver and a coroutine dispatcher. create stores the providers.
 * Each get call then asks every provider for a value at that moment and passes the four values, in
 * constructor order, to newInstance, which calls the view model's constructor. newInstance can
 * also be called directly with ready-made dependencies.
 */
package com.talnonex.blink.device.onboard.choose;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChooseDeviceViewModel_Factory implements Factory<ChooseDeviceViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Passed on as the ioDispatcher argument; which dispatcher it yields depends on the binding
   * behind the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ChooseDeviceViewModel_Factory(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChooseDeviceViewModel get() {
    // A new view model is built on every call; whether the four dependencies are shared across
    // calls depends on each provider's scope.
    return newInstance(entitlementRepositoryProvider.get(), accountRepositoryProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  public static ChooseDeviceViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The providers are stored as given, with no null checks.
    return new ChooseDeviceViewModel_Factory(entitlementRepositoryProvider, accountRepositoryProvider, featureResolverProvider, ioDispatcherProvider);
  }

  public static ChooseDeviceViewModel newInstance(
      EntitlementRepository entitlementRepository, AccountRepository accountRepository,
      FeatureResolver featureResolver, CoroutineDispatcher ioDispatcher) {
    return new ChooseDeviceViewModel(entitlementRepository, accountRepository, featureResolver, ioDispatcher);
  }
}
