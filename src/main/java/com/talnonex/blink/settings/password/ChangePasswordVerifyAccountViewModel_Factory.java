/*
 * Builds ChangePasswordVerifyAccountViewModel instances for Dagger. create stores providers for
 * the password-change repository, the credential repository and the phone-number repository. Each
 * get call draws one value from each provider and passes them through newInstance to the
 * constructor in that order.
 */
package com.talnonex.blink.settings.password;

import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordVerifyAccountViewModel_Factory implements Factory<ChangePasswordVerifyAccountViewModel> {
  private final Provider<PasswordChangeRepository> passwordChangeRepositoryProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private ChangePasswordVerifyAccountViewModel_Factory(
      Provider<PasswordChangeRepository> passwordChangeRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.passwordChangeRepositoryProvider = passwordChangeRepositoryProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public ChangePasswordVerifyAccountViewModel get() {
    // Nothing is cached here, so two get calls yield two view models, each holding whatever the
    // providers return at that moment.
    return newInstance(passwordChangeRepositoryProvider.get(), credentialRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static ChangePasswordVerifyAccountViewModel_Factory create(
      Provider<PasswordChangeRepository> passwordChangeRepositoryProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ChangePasswordVerifyAccountViewModel_Factory(passwordChangeRepositoryProvider, credentialRepositoryProvider, phoneNumberRepositoryProvider);
  }

  /**
   * A static entry that calls the constructor directly. Each parameter has its own distinct type,
   * so the compiler rejects arguments passed in the wrong positions.
   */
  public static ChangePasswordVerifyAccountViewModel newInstance(
      PasswordChangeRepository passwordChangeRepository,
      CredentialRepository credentialRepository, PhoneNumberRepository phoneNumberRepository) {
    return new ChangePasswordVerifyAccountViewModel(passwordChangeRepository, credentialRepository, phoneNumberRepository);
  }
}
