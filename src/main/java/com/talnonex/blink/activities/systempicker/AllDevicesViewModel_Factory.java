/*
 * Builds AllDevicesViewModel objects from a camera repository provider and a saved-state provider.
 * get() pulls one value from each provider and passes both to newInstance(), which calls the
 * constructor.
 */
package com.talnonex.blink.activities.systempicker;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllDevicesViewModel_Factory implements Factory<AllDevicesViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AllDevicesViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Nothing is cached, so each call builds a new view model from fresh provider values.
  @Override
  public AllDevicesViewModel get() {
    return newInstance(cameraRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AllDevicesViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AllDevicesViewModel_Factory(cameraRepositoryProvider, savedStateHandleProvider);
  }

  // Skips the providers entirely, so callers that already hold both values can build the view
  // model directly.
  public static AllDevicesViewModel newInstance(CameraRepository cameraRepository,
      SavedStateHandle savedStateHandle) {
    return new AllDevicesViewModel(cameraRepository, savedStateHandle);
  }
}
