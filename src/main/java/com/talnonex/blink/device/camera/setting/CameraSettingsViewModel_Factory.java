/*
 * Builds CameraSettingsViewModel objects from seven providers: an accessory repository, a camera
 * repository, an entitlement repository, a flag resolver, a motion-badge use case, a coroutine
 * dispatcher and a saved-state handle. The providers are stored at construction. get() pulls one
 * value from each and passes them to newInstance, which calls the view model's constructor. Both
 * create and newInstance are static, so a caller can either build a reusable factory or construct
 * one view model from values it already holds.
 */
package com.talnonex.blink.device.camera.setting;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.accessories.AccessoryRepository;
import com.talnonex.blink.device.camera.setting.motion.GetMotionRecordingTypesNewBadgeUseCase;
import com.talnonex.blink.flag.ResolveFlagUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CameraSettingsViewModel_Factory implements Factory<CameraSettingsViewModel> {
  private final Provider<AccessoryRepository> accessoryRepoProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider;

  private final Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public CameraSettingsViewModel_Factory(Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.accessoryRepoProvider = accessoryRepoProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.resolveFlagUseCaseProvider = resolveFlagUseCaseProvider;
    this.getMotionRecordingTypesNewBadgeUseCaseProvider = getMotionRecordingTypesNewBadgeUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Each call fetches a value from every provider in constructor-parameter order and builds a new
   * view model. Two calls therefore return two distinct CameraSettingsViewModel objects even when
   * the providers hand back shared dependencies.
   */
  @Override
  public CameraSettingsViewModel get() {
    return newInstance(accessoryRepoProvider.get(), cameraRepositoryProvider.get(), entitlementRepositoryProvider.get(), resolveFlagUseCaseProvider.get(), getMotionRecordingTypesNewBadgeUseCaseProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the key-module factory, it keeps no shared
   * instance.
   */
  public static CameraSettingsViewModel_Factory create(
      Provider<AccessoryRepository> accessoryRepoProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<ResolveFlagUseCase> resolveFlagUseCaseProvider,
      Provider<GetMotionRecordingTypesNewBadgeUseCase> getMotionRecordingTypesNewBadgeUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CameraSettingsViewModel_Factory(accessoryRepoProvider, cameraRepositoryProvider, entitlementRepositoryProvider, resolveFlagUseCaseProvider, getMotionRecordingTypesNewBadgeUseCaseProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order without touching any
   * provider, so a caller can supply hand-picked dependencies such as a test dispatcher.
   */
  public static CameraSettingsViewModel newInstance(AccessoryRepository accessoryRepo,
      CameraRepository cameraRepository, EntitlementRepository entitlementRepository,
      ResolveFlagUseCase resolveFlagUseCase,
      GetMotionRecordingTypesNewBadgeUseCase getMotionRecordingTypesNewBadgeUseCase,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new CameraSettingsViewModel(accessoryRepo, cameraRepository, entitlementRepository, resolveFlagUseCase, getMotionRecordingTypesNewBadgeUseCase, ioDispatcher, savedStateHandle);
  }
}
