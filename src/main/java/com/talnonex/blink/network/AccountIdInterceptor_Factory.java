/*
 * Builds AccountIdInterceptor instances: create stores a provider of AccountRepository, and each
 * get call pulls a repository from that provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.common.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountIdInterceptor_Factory implements Factory<AccountIdInterceptor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private AccountIdInterceptor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public AccountIdInterceptor get() {
    // Each call constructs a new interceptor, and whether they share one repository depends on the
    // provider given to create.
    return newInstance(accountRepositoryProvider.get());
  }

  public static AccountIdInterceptor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountIdInterceptor_Factory(accountRepositoryProvider);
  }

  public static AccountIdInterceptor newInstance(AccountRepository accountRepository) {
    return new AccountIdInterceptor(accountRepository);
  }
}
