/*
 * Builds AccountManagementViewModel instances for Dagger by holding one Provider per constructor
 * dependency and resolving each one only when get() is called. create() wraps the six providers in
 * a new factory. get() pulls a value from every provider in constructor order and passes them to
 * newInstance(). newInstance() is the single place that calls the view model constructor, so
 * callers that already hold the dependencies can use it directly. The factory keeps no state
 * beyond its final provider references.
 */
package com.talnonex.blink.settings.account;

import com.talnonex.blink.account.auth.biometric.BiometricRepository;
import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountManagementViewModel_Factory implements Factory<AccountManagementViewModel> {
  // Providers are stored unresolved, so a dependency is looked up only when a view model is
  // requested, not when the factory is built.
  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  private final Provider<BiometricRepository> biometricRepositoryProvider;

  // Supplies the dispatcher passed as the last constructor argument; argument order in get() must
  // match newInstance() exactly, since several parameters could be swapped without a type error
  // only if their types matched.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AccountManagementViewModel_Factory(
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
    // Every call resolves all six providers again and builds a new view model. Whether two view
    // models share a repository therefore depends on how each provider is scoped, not on this
    // factory.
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

  public static AccountManagementViewModel newInstance(CredentialRepository credentialRepository,
      PhoneNumberRepository phoneNumberRepository, AccountRepository accountRepository,
      AccountApi accountApi, BiometricRepository biometricRepository,
      CoroutineDispatcher ioDispatcher) {
    return new AccountManagementViewModel(credentialRepository, phoneNumberRepository, accountRepository, accountApi, biometricRepository, ioDispatcher);
  }
}
