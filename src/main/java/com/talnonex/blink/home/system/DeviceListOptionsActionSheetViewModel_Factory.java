/*
 * A Dagger Factory that builds the device-list options view model from four providers: camera
 * repository, snooze-eligibility use case, IO coroutine dispatcher and saved state handle. Each
 * get() asks every provider for a value and passes them in constructor order to newInstance, so
 * each call returns a new view model. The constructor is private, so instances come from create.
 */
package com.talnonex.blink.home.system;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.camera.status.SnoozeEligibleUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceListOptionsActionSheetViewModel_Factory implements Factory<DeviceListOptionsActionSheetViewModel> {
  // Providers are stored instead of values, so nothing is resolved until get() is called.
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SnoozeEligibleUseCase> snoozeEligibleUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DeviceListOptionsActionSheetViewModel_Factory(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SnoozeEligibleUseCase> snoozeEligibleUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.snoozeEligibleUseCaseProvider = snoozeEligibleUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeviceListOptionsActionSheetViewModel get() {
    // The argument order must match newInstance's parameters; the first three types differ, so a
    // wrong order there would not compile.
    return newInstance(cameraRepositoryProvider.get(), snoozeEligibleUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static DeviceListOptionsActionSheetViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SnoozeEligibleUseCase> snoozeEligibleUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeviceListOptionsActionSheetViewModel_Factory(cameraRepositoryProvider, snoozeEligibleUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  public static DeviceListOptionsActionSheetViewModel newInstance(
      CameraRepository cameraRepository, SnoozeEligibleUseCase snoozeEligibleUseCase,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // Lets callers supply the four dependencies directly, without going through providers.
    return new DeviceListOptionsActionSheetViewModel(cameraRepository, snoozeEligibleUseCase, ioDispatcher, savedStateHandle);
  }
}
