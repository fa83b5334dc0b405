/*
 * Creates QrCodeLocationViewModel for Dagger from four providers: the entitlement and account
 * repositories, a feature resolver, and the coroutine dispatcher for IO work. create() captures
 * the providers once. Each get() asks every provider for its value and passes the four to
 * newInstance in constructor order.
 */
package com.talnonex.blink.device.onboard.serial;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.EntitlementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class QrCodeLocationViewModel_Factory implements Factory<QrCodeLocationViewModel> {
  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Supplies the dispatcher that the view model receives as its ioDispatcher argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private QrCodeLocationViewModel_Factory(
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
  public QrCodeLocationViewModel get() {
    // Builds a new view model on each call, in the order entitlement repository, account
    // repository, feature resolver, dispatcher. Whether the dependencies are shared between calls
    // depends on the providers given to create().
    return newInstance(entitlementRepositoryProvider.get(), accountRepositoryProvider.get(), featureResolverProvider.get(), ioDispatcherProvider.get());
  }

  public static QrCodeLocationViewModel_Factory create(
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureResolver> featureResolverProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QrCodeLocationViewModel_Factory(entitlementRepositoryProvider, accountRepositoryProvider, featureResolverProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values already in hand, without going through providers.
   */
  public static QrCodeLocationViewModel newInstance(EntitlementRepository entitlementRepository,
      AccountRepository accountRepository, FeatureResolver featureResolver,
      CoroutineDispatcher ioDispatcher) {
    return new QrCodeLocationViewModel(entitlementRepository, accountRepository, featureResolver, ioDispatcher);
  }
}
