/*
 * Creates RegistrationPasswordViewModel for Dagger from a password validator provider and a
 * CreateAccountUseCase provider. create stores the providers, get resolves both on each call and
 * hands them to newInstance, which runs the view model constructor.
 */
package com.talnonex.blink.account.registration;

import com.talnonex.blink.common.account.auth.ValidatePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationPasswordViewModel_Factory implements Factory<RegistrationPasswordViewModel> {
  private final Provider<ValidatePasswordUseCase> validatePasswordProvider;

  private final Provider<CreateAccountUseCase> createAccountProvider;

  private RegistrationPasswordViewModel_Factory(
      Provider<ValidatePasswordUseCase> validatePasswordProvider,
      Provider<CreateAccountUseCase> createAccountProvider) {
    this.validatePasswordProvider = validatePasswordProvider;
    this.createAccountProvider = createAccountProvider;
  }

  @Override
  public RegistrationPasswordViewModel get() {
    // Each call resolves both providers again, so every view model gets whatever fresh or scoped
    // instances those providers return; the create-account provider may itself be backed by
    // CreateAccountUseCase_Factory.
    return newInstance(validatePasswordProvider.get(), createAccountProvider.get());
  }

  /**
   * Only stores the providers; no dependency is built until get.
   */
  public static RegistrationPasswordViewModel_Factory create(
      Provider<ValidatePasswordUseCase> validatePasswordProvider,
      Provider<CreateAccountUseCase> createAccountProvider) {
    return new RegistrationPasswordViewModel_Factory(validatePasswordProvider, createAccountProvider);
  }

  /**
   * Parameter order follows the view model constructor: validator first, then create-account use
   * case.
   */
  public static RegistrationPasswordViewModel newInstance(
      ValidatePasswordUseCase validatePassword, CreateAccountUseCase createAccount) {
    return new RegistrationPasswordViewModel(validatePassword, createAccount);
  }
}
