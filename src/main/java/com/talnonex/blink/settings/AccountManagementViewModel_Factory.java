/*
 * Builds AccountManagementViewModel instances from six injected dependencies. The constructor and
 * create() only store one Provider per dependency. Each get() resolves all six and passes them to
 * newInstance(), which calls the view model's constructor in the same order. A view model
 * therefore receives the values its providers return at creation time, not at factory
 * construction.
 */
package com.talnonex.blink.settings;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  // One field per constructor parameter, in the same order, so get() can resolve them into
  // newInstance()'s argument list.
  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Stores the providers without calling them, so no dependency is built until get() runs.
  public AccountManagementViewModel_Factory(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountManagementViewModel get() {
    // Resolves the providers left to right. An exception from any one aborts creation before the
    // view model constructor runs.
    return newInstance(credentialRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), accountRepositoryProvider.get(), accountApiProvider.get(), biometricRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static AccountManagementViewModel_Factory create(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountApi> accountApiProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountManagementViewModel_Factory(credentialRepositoryProvider, phoneNumberRepositoryProvider, accountRepositoryProvider, accountApiProvider, biometricRepositoryProvider, ioDispatcherProvider);
  }

  // Builds a view model from dependency values that are already resolved. Its parameter order must
  // stay aligned with both get() and the view model constructor.
  public static AccountManagementViewModel newInstance(CredentialRepository credentialRepository,
      PhoneNumberRepository phoneNumberRepository, AccountRepository accountRepository,
      AccountApi accountApi, BiometricRepository biometricRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AccountManagementViewModel(credentialRepository, phoneNumberRepository, accountRepository, accountApi, biometricRepository, ioDispatcher);
  }
}
