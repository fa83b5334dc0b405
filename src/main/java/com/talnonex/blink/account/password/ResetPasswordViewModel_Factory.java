/*
 * Builds ResetPasswordViewModel instances for the dependency graph. create() wraps two providers,
 * and each get() pulls a value from both and hands them to newInstance(). The factory stores only
 * the providers, so no ViewModel is kept between calls.
 */
package com.talnonex.blink.account.password;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<PasswordResetRepository> passwordResetRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ResetPasswordViewModel_Factory(
      Provider<PasswordResetRepository> passwordResetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.passwordResetRepositoryProvider = passwordResetRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Providers are read in constructor-parameter order, repository first. An exception from
    // either one propagates before any ViewModel is built.
    return newInstance(passwordResetRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<PasswordResetRepository> passwordResetRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(passwordResetRepositoryProvider, savedStateHandleProvider);
  }

  // Static path that takes already-resolved values and calls the constructor directly; get() ends
  // here once both providers have answered.
  public static ResetPasswordViewModel newInstance(
      PasswordResetRepository passwordResetRepository, SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(passwordResetRepository, savedStateHandle);
  }
}
