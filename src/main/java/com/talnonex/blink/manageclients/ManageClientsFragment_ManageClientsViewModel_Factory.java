/*
 * Creates ManageClientsFragment's nested ManageClientsViewModel from three providers: the client
 * repository, the account repository and an IO coroutine dispatcher. The providers are stored at
 * construction and read only when get() runs, which passes their values to newInstance in the
 * order the view model constructor takes them.
 */
package com.talnonex.blink.manageclients;

import com.talnonex.blink.common.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ManageClientsFragment_ManageClientsViewModel_Factory implements Factory<ManageClientsFragment.ManageClientsViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ManageClientsFragment_ManageClientsViewModel_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ManageClientsFragment.ManageClientsViewModel get() {
    // All three providers are read on every call, so each call yields a new view model holding
    // whatever instances the providers return at that moment.
    return newInstance(clientRepositoryProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ManageClientsFragment_ManageClientsViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Only stores the providers; no dependency is resolved here.
    return new ManageClientsFragment_ManageClientsViewModel_Factory(clientRepositoryProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  public static ManageClientsFragment.ManageClientsViewModel newInstance(
      ClientRepository clientRepository, AccountRepository accountRepository,
      CoroutineDispatcher ioDispatcher) {
    // Argument order must match the view model constructor: client repository, account repository,
    // then dispatcher.
    return new ManageClientsFragment.ManageClientsViewModel(clientRepository, accountRepository, ioDispatcher);
  }
}
