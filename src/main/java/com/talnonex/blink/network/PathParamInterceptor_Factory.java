/*
 * Creates PathParamInterceptor objects for injection from a single AccountRepository provider.
 * create() only stores the provider, and each get() reads it and builds a new interceptor through
 * newInstance.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.common.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathParamInterceptor_Factory implements Factory<PathParamInterceptor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public PathParamInterceptor_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PathParamInterceptor get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static PathParamInterceptor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PathParamInterceptor_Factory(accountRepositoryProvider);
  }

  /**
   * Builds the interceptor directly for callers that already hold an AccountRepository.
   */
  public static PathParamInterceptor newInstance(AccountRepository accountRepository) {
    return new PathParamInterceptor(accountRepository);
  }
}
