/*
 * Builds ChangePasswordViewModel instances for Dagger from a password reset repository provider
 * and a password validation provider. get resolves both providers, in constructor order, on every
 * call and returns a new view model. newInstance serves callers that already hold the two
 * dependencies.
 */
package com.talnonex.blink.account.password;

import com.talnonex.blink.common.account.auth.ValidatePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<PasswordResetRepository> passwordResetRepositoryProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordProvider;

  private ChangePasswordViewModel_Factory(
      Provider<PasswordResetRepository> passwordResetRepositoryProvider,
      Provider<ValidatePasswordUseCase> validatePasswordProvider) {
    this.passwordResetRepositoryProvider = passwordResetRepositoryProvider;
    this.validatePasswordProvider = validatePasswordProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The repository is resolved before the validator; nothing is cached between calls.
    return newInstance(passwordResetRepositoryProvider.get(), validatePasswordProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<PasswordResetRepository> passwordResetRepositoryProvider,
      Provider<ValidatePasswordUseCase> validatePasswordProvider) {
    return new ChangePasswordViewModel_Factory(passwordResetRepositoryProvider, validatePasswordProvider);
  }

  public static ChangePasswordViewModel newInstance(PasswordResetRepository passwordResetRepository,
      ValidatePasswordUseCase validatePassword) {
    return new ChangePasswordViewModel(passwordResetRepository, validatePassword);
  }
}
