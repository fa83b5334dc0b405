/*
 * Builds GetAccountUseCase for Dagger from an account API, an account repository, a phone-number
 * repository and an I/O coroutine dispatcher. The four providers are stored at construction and
 * resolved only when get() runs. get() then passes their values to newInstance, which calls the
 * use-case constructor, so each get() produces a new use case.
 */
package com.talnonex.blink.common.account;

import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAccountUseCase_Factory implements Factory<GetAccountUseCase> {
  private final Provider<AccountApi> accountApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetAccountUseCase_Factory(Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountApiProvider = accountApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are resolved left to right; if one throws, the later ones are not called and no use
   * case is built.
   */
  @Override
  public GetAccountUseCase get() {
    return newInstance(accountApiProvider.get(), accountRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetAccountUseCase_Factory create(Provider<AccountApi> accountApiProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetAccountUseCase_Factory(accountApiProvider, accountRepositoryProvider, phoneNumberRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the four dependencies; the
   * parameter order matches GetAccountUseCase's constructor.
   */
  public static GetAccountUseCase newInstance(AccountApi accountApi,
      AccountRepository accountRepository, PhoneNumberRepository phoneNumberRepository,
      CoroutineDispatcher ioDispatcher) {
    return new GetAccountUseCase(accountApi, accountRepository, phoneNumberRepository, ioDispatcher);
  }
}
