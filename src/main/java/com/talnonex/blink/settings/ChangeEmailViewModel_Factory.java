/*
 * Builds ChangeEmailViewModel instances from a change-email use case and a SavedStateHandle. The
 * factory stores both providers. Each get() resolves them and passes the results to newInstance(),
 * which calls the view model constructor with them in that order.
 */
package com.talnonex.blink.settings;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.account.email.ChangeEmailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<ChangeEmailUseCase> changeEmailUseCaseProvider;

  // Resolved on each get() like the use case, so each view model receives the handle this provider
  // yields at its creation.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChangeEmailViewModel_Factory(Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.changeEmailUseCaseProvider = changeEmailUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    return newInstance(changeEmailUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<ChangeEmailUseCase> changeEmailUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModel_Factory(changeEmailUseCaseProvider, savedStateHandleProvider);
  }

  public static ChangeEmailViewModel newInstance(ChangeEmailUseCase changeEmailUseCase,
      SavedStateHandle savedStateHandle) {
    return new ChangeEmailViewModel(changeEmailUseCase, savedStateHandle);
  }
}
