/*
 * Supplies NameAccessViewModel instances to a Dagger graph through two providers, one for each
 * constructor dependency. get resolves both providers in constructor order and passes the values
 * to newInstance. create is the only way to build the factory because the constructor is private.
 */
package com.talnonex.blink.settings.access.accept;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.common.account.AccessRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NameAccessViewModel_Factory implements Factory<NameAccessViewModel> {
  private final Provider<AccessRepository> accessRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NameAccessViewModel_Factory(Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessRepositoryProvider = accessRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Queries both providers again on every call and returns a new view model; nothing is cached
   * here.
   */
  @Override
  public NameAccessViewModel get() {
    return newInstance(accessRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public static NameAccessViewModel_Factory create(
      Provider<AccessRepository> accessRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NameAccessViewModel_Factory(accessRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Passes dependencies that are already resolved straight to the constructor, in get's order.
   */
  public static NameAccessViewModel newInstance(AccessRepository accessRepository,
      SavedStateHandle savedStateHandle) {
    return new NameAccessViewModel(accessRepository, savedStateHandle);
  }
}
