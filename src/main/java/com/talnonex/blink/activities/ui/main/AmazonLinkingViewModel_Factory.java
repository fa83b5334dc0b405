/*
 * Builds the view model in this package when it is asked for, from seven injected providers.
 * create() stores the providers once. Each get() then takes one value from every provider and
 * hands them to newInstance, which calls the view model constructor with the arguments in a fixed
 * order. newInstance can also be called directly with ready-made values, without going through the
 * providers.
 */
package com.talnonex.blink.activities.ui.main;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.option.AccountOptionRepository;
import com.talnonex.blink.common.breadcrumb.BreadcrumbRepository;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmazonLinkingViewModel_Factory implements Factory<AmazonLinkingViewModel> {
  // Providers are kept rather than values, so nothing is resolved until get() runs.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountOptionRepository> accountOptionRepositoryProvider;

  private final Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider;

  private final Provider<BreadcrumbRepository> breadcrumbRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private, so instances come only from create(). The seven providers are stored as given, with
  // no null checks here.
  private AmazonLinkingViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountOptionRepositoryProvider = accountOptionRepositoryProvider;
    this.amazonLinkingRepositoryProvider = amazonLinkingRepositoryProvider;
    this.breadcrumbRepositoryProvider = breadcrumbRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AmazonLinkingViewModel get() {
    // Each call reads all seven providers again. Whether two view models share a dependency
    // therefore depends on how each provider is scoped, not on this factory.
    return newInstance(accountRepositoryProvider.get(), accountOptionRepositoryProvider.get(), amazonLinkingRepositoryProvider.get(), breadcrumbRepositoryProvider.get(), syncManagerProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry point the object graph uses to wire in the providers.
  public static AmazonLinkingViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountOptionRepository> accountOptionRepositoryProvider,
      Provider<AmazonLinkingRepository> amazonLinkingRepositoryProvider,
      Provider<BreadcrumbRepository> breadcrumbRepositoryProvider,
      Provider<SyncManager> syncManagerProvider, Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AmazonLinkingViewModel_Factory(accountRepositoryProvider, accountOptionRepositoryProvider, amazonLinkingRepositoryProvider, breadcrumbRepositoryProvider, syncManagerProvider, appContextProvider, ioDispatcherProvider);
  }

  public static AmazonLinkingViewModel newInstance(AccountRepository accountRepository,
      AccountOptionRepository accountOptionRepository,
      AmazonLinkingRepository amazonLinkingRepository,
      BreadcrumbRepository breadcrumbRepository, SyncManager syncManager, Context appContext,
      CoroutineDispatcher ioDispatcher) {
    // Argument order mirrors the view model constructor's parameters, so any change to that
    // constructor must be matched here and in get().
    return new AmazonLinkingViewModel(accountRepository, accountOptionRepository, amazonLinkingRepository, breadcrumbRepository, syncManager, appContext, ioDispatcher);
  }
}
