/*
 * Builds ChangeEmailVerifyAccountViewModel instances for Dagger. create stores three providers.
 * Each get call draws one value from every provider and passes them to newInstance, which calls
 * the view model's constructor in a fixed order: email-change repository, credential repository,
 * then logout use case.
 */
package com.talnonex.blink.settings.email;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.auth.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeEmailVerifyAccountViewModel_Factory implements Factory<ChangeEmailVerifyAccountViewModel> {
  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  private ChangeEmailVerifyAccountViewModel_Factory(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<LogoutUseCase> logoutProvider) {
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public ChangeEmailVerifyAccountViewModel get() {
    // The providers are asked on every call, so whether a dependency is shared or fresh is decided
    // by each provider, not here.
    return newInstance(emailChangeRepositoryProvider.get(), credentialRepositoryProvider.get(), logoutProvider.get());
  }

  public static ChangeEmailVerifyAccountViewModel_Factory create(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<LogoutUseCase> logoutProvider) {
    return new ChangeEmailVerifyAccountViewModel_Factory(emailChangeRepositoryProvider, credentialRepositoryProvider, logoutProvider);
  }

  /**
   * Static, so the constructor can be reached directly with ready values and no providers at all.
   */
  public static ChangeEmailVerifyAccountViewModel newInstance(
      EmailChangeRepository emailChangeRepository, CredentialRepository credentialRepository,
      LogoutUseCase logout) {
    return new ChangeEmailVerifyAccountViewModel(emailChangeRepository, credentialRepository, logout);
  }
}
