/*
 * Builds NewAccessoryViewModel instances for Dagger by pulling an AccessoryRepository and a
 * SavedStateHandle from their providers on each get call. create wraps the two providers once, and
 * newInstance holds the only constructor call, so the repository-then-handle argument order lives
 * in one place.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.accessories.AccessoryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewAccessoryViewModel_Factory implements Factory<NewAccessoryViewModel> {
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NewAccessoryViewModel_Factory(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NewAccessoryViewModel get() {
    // Providers are resolved on every call, so each new view model gets whatever its providers
    // currently supply.
    return newInstance(accessoryRepoProvider.get(), savedStateHandleProvider.get());
  }

  public static NewAccessoryViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewAccessoryViewModel_Factory(accessoryRepoProvider, savedStateHandleProvider);
  }

  public static NewAccessoryViewModel newInstance(AccessoryRepository accessoryRepo,
      SavedStateHandle savedStateHandle) {
    return new NewAccessoryViewModel(accessoryRepo, savedStateHandle);
  }
}
