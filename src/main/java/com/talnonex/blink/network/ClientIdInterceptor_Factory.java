/*
 * Builds ClientIdInterceptor instances: create keeps a provider of AccountRepository, and every
 * get asks it for a repository and hands that to newInstance.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.common.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ClientIdInterceptor_Factory implements Factory<ClientIdInterceptor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private ClientIdInterceptor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ClientIdInterceptor get() {
    // A new interceptor comes out of each call and is never cached here.
    return newInstance(accountRepositoryProvider.get());
  }

  public static ClientIdInterceptor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ClientIdInterceptor_Factory(accountRepositoryProvider);
  }

  public static ClientIdInterceptor newInstance(AccountRepository accountRepository) {
    return new ClientIdInterceptor(accountRepository);
  }
}
