/*
 * Builds ChangeEmailViewModel instances for Dagger from two stored providers. Each get call draws
 * an email-change repository and a SavedStateHandle and hands them to newInstance, which calls the
 * constructor with them in that order.
 */
package com.talnonex.blink.settings.email;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangeEmailViewModel_Factory implements Factory<ChangeEmailViewModel> {
  private final Provider<EmailChangeRepository> emailChangeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ChangeEmailViewModel_Factory(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.emailChangeRepositoryProvider = emailChangeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChangeEmailViewModel get() {
    // A SavedStateHandle is drawn on each call, so every view model receives whatever handle the
    // provider returns at that moment.
    return newInstance(emailChangeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ChangeEmailViewModel_Factory create(
      Provider<EmailChangeRepository> emailChangeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChangeEmailViewModel_Factory(emailChangeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Usable without providers when both values are already at hand.
   */
  public static ChangeEmailViewModel newInstance(EmailChangeRepository emailChangeRepository,
      SavedStateHandle savedStateHandle) {
    return new ChangeEmailViewModel(emailChangeRepository, savedStateHandle);
  }
}
