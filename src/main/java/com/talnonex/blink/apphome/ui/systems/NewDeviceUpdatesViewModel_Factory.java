/*
 * Builds NewDeviceUpdatesViewModel instances for Dagger. get() takes a value from each of the two
 * providers and passes both to newInstance, which calls the view model's constructor with the
 * repository first and the saved state second.
 */
package com.talnonex.blink.apphome.ui.systems;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewDeviceUpdatesViewModel_Factory implements Factory<NewDeviceUpdatesViewModel> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NewDeviceUpdatesViewModel_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Every call constructs a new view model and takes fresh values from both providers.
  @Override
  public NewDeviceUpdatesViewModel get() {
    return newInstance(keyValuePairRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NewDeviceUpdatesViewModel_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NewDeviceUpdatesViewModel_Factory(keyValuePairRepositoryProvider, savedStateHandleProvider);
  }

  // Static, so code that already holds both objects can build the view model without providers.
  public static NewDeviceUpdatesViewModel newInstance(
      KeyValuePairRepository keyValuePairRepository, SavedStateHandle savedStateHandle) {
    return new NewDeviceUpdatesViewModel(keyValuePairRepository, savedStateHandle);
  }
}
