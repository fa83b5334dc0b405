/*
 * Supplies ManageClientsFragment.ManageClientsViewModel objects to Dagger. Each get call resolves
 * a ClientManagementRepository, an AccountRepository and an IO CoroutineDispatcher from three
 * providers and passes them to the nested view model's constructor. The constructor is private, so
 * create is the only way to build the factory and its three providers are fixed for its life.
 * newInstance is the path that needs no providers, for callers that already hold all three
 * objects.
 */
package com.talnonex.blink.settings.client;

import com.talnonex.blink.common.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ManageClientsFragment_ManageClientsViewModel_Factory implements Factory<ManageClientsFragment.ManageClientsViewModel> {
  private final Provider<ClientManagementRepository> clientManagementRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ManageClientsFragment_ManageClientsViewModel_Factory(
      Provider<ClientManagementRepository> clientManagementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientManagementRepositoryProvider = clientManagementRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ManageClientsFragment.ManageClientsViewModel get() {
    // The three providers are resolved in constructor parameter order, and each call builds a new
    // view model. How long a view model lives is therefore up to whoever calls get, not to this
    // factory.
    return newInstance(clientManagementRepositoryProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ManageClientsFragment_ManageClientsViewModel_Factory create(
      Provider<ClientManagementRepository> clientManagementRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ManageClientsFragment_ManageClientsViewModel_Factory(clientManagementRepositoryProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  public static ManageClientsFragment.ManageClientsViewModel newInstance(
      ClientManagementRepository clientManagementRepository, AccountRepository accountRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ManageClientsFragment.ManageClientsViewModel(clientManagementRepository, accountRepository, ioDispatcher);
  }
}
