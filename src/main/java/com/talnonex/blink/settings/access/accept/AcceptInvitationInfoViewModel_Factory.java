/*
 * Creates AcceptInvitationInfoViewModel from an access repository and a SavedStateHandle. On every
 * get() call, each dependency is taken from its own provider and passed to newInstance(), which
 * calls the constructor. create() only wraps the two providers. No view model is cached here, and
 * whether dependencies are reused depends on how each provider is scoped.
 */
package com.talnonex.blink.settings.access.accept;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AcceptInvitationInfoViewModel_Factory implements Factory<AcceptInvitationInfoViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AcceptInvitationInfoViewModel_Factory(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AcceptInvitationInfoViewModel get() {
    // The argument order must match the constructor: the repository first, then the state handle.
    return newInstance(accessRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AcceptInvitationInfoViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AcceptInvitationInfoViewModel_Factory(accessRepositoryProvider, savedStateHandleProvider);
  }

  public static AcceptInvitationInfoViewModel newInstance(AccessRepository accessRepository,
      SavedStateHandle savedStateHandle) {
    return new AcceptInvitationInfoViewModel(accessRepository, savedStateHandle);
  }
}
