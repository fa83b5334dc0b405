/*
 * Creates EditAccessNameViewModel for Dagger from two providers, one for an AccessRepository and
 * one for a SavedStateHandle; get pulls one value from each, repository first, and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.talnonex.blink.settings.access;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAccessNameViewModel_Factory implements Factory<EditAccessNameViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private EditAccessNameViewModel_Factory(Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditAccessNameViewModel get() {
    return newInstance(accessRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditAccessNameViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditAccessNameViewModel_Factory(accessRepositoryProvider, savedStateHandleProvider);
  }

  // Static and free of providers, so a view model can be built from ready values without going
  // through a Dagger component.
  public static EditAccessNameViewModel newInstance(AccessRepository accessRepository,
      SavedStateHandle savedStateHandle) {
    return new EditAccessNameViewModel(accessRepository, savedStateHandle);
  }
}
