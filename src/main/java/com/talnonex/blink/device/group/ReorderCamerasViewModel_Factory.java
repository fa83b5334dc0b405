/*
 * Creates ReorderCamerasViewModel instances for Dagger from a camera repository, a
 * PairCamerasRepository and the SavedStateHandle. The three providers are kept from create and are
 * only queried inside get. Each get call therefore builds a new view model from their current
 * values. newInstance performs the same construction when the caller already has the three
 * dependencies.
 */
package com.talnonex.blink.device.group;

import androidx.lifecycle.SavedStateHandle;

import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReorderCamerasViewModel_Factory implements Factory<ReorderCamerasViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<PairCamerasRepository> pairCamerasRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ReorderCamerasViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<PairCamerasRepository> pairCamerasRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.pairCamerasRepositoryProvider = pairCamerasRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReorderCamerasViewModel get() {
    // Every provider is queried once per call and nothing is cached, so two calls give two
    // distinct view models.
    return newInstance(cameraRepositoryProvider.get(), pairCamerasRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private.
   */
  public static ReorderCamerasViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<PairCamerasRepository> pairCamerasRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReorderCamerasViewModel_Factory(cameraRepositoryProvider, pairCamerasRepositoryProvider, savedStateHandleProvider);
  }

  public static ReorderCamerasViewModel newInstance(CameraRepository cameraRepository,
      PairCamerasRepository pairCamerasRepository, SavedStateHandle savedStateHandle) {
    return new ReorderCamerasViewModel(cameraRepository, pairCamerasRepository, savedStateHandle);
  }
}
