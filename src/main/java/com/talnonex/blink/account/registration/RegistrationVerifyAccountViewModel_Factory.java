/*
 * Creates RegistrationVerifyAccountViewModel for Dagger from providers of the credential
 * repository, the account API and the app-data wipe use case. create only stores the three
 * providers; each get call resolves all three and forwards them to newInstance, which runs the
 * view model constructor. newInstance can also be called directly with ready dependencies.
 */
package com.talnonex.blink.account.registration;

import com.talnonex.blink.common.account.AccountApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationVerifyAccountViewModel_Factory implements Factory<RegistrationVerifyAccountViewModel> {
  /**
   * Provider for stored credentials; resolved again on every get, so sharing depends on its
   * binding's scope.
   */
  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<AccountApi> accountApiProvider;

  /**
   * Provider for the use case that wipes app data; created along with the view model even if never
   * used.
   */
  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  /**
   * Private, so factories come only from create, which takes providers in this same order.
   */
  private RegistrationVerifyAccountViewModel_Factory(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountApi> accountApiProvider, Provider<WipeAppDataUseCase> wipeAppDataProvider) {
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.accountApiProvider = accountApiProvider;
    this.wipeAppDataProvider = wipeAppDataProvider;
  }

  @Override
  public RegistrationVerifyAccountViewModel get() {
    // Arguments are evaluated left to right, so the credential repository is resolved first and
    // the wipe use case last; a failing provider aborts before the remaining ones run.
    return newInstance(credentialRepositoryProvider.get(), accountApiProvider.get(), wipeAppDataProvider.get());
  }

  /**
   * Holds the providers without resolving them, so nothing is created until get.
   */
  public static RegistrationVerifyAccountViewModel_Factory create(
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<AccountApi> accountApiProvider, Provider<WipeAppDataUseCase> wipeAppDataProvider) {
    return new RegistrationVerifyAccountViewModel_Factory(credentialRepositoryProvider, accountApiProvider, wipeAppDataProvider);
  }

  /**
   * Order must match the view model constructor: credential repository, account API, wipe use
   * case.
   */
  public static RegistrationVerifyAccountViewModel newInstance(
      CredentialRepository credentialRepository, AccountApi accountApi,
      WipeAppDataUseCase wipeAppData) {
    return new RegistrationVerifyAccountViewModel(credentialRepository, accountApi, wipeAppData);
  }
}
