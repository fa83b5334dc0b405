/*
 * Creates PowerAnalysisViewModel instances for the dependency graph. create stores the three
 * providers, and each get() asks all three for a current value. It then passes them to
 * newInstance, which calls the constructor in the order chime config repository, camera
 * repository, doorbell API.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PowerAnalysisViewModel_Factory implements Factory<PowerAnalysisViewModel> {
  private final Provider<ChimeConfigRepository> chimeConfigRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private PowerAnalysisViewModel_Factory(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    this.chimeConfigRepositoryProvider = chimeConfigRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.doorbellApiProvider = doorbellApiProvider;
  }

  @Override
  public PowerAnalysisViewModel get() {
    // The providers are queried on every call, and the constructor always runs, so each get
    // returns a new view model.
    return newInstance(chimeConfigRepositoryProvider.get(), cameraRepositoryProvider.get(), doorbellApiProvider.get());
  }

  public static PowerAnalysisViewModel_Factory create(
      Provider<ChimeConfigRepository> chimeConfigRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider) {
    return new PowerAnalysisViewModel_Factory(chimeConfigRepositoryProvider, cameraRepositoryProvider, doorbellApiProvider);
  }

  public static PowerAnalysisViewModel newInstance(ChimeConfigRepository chimeConfigRepository,
      CameraRepository cameraRepository, DoorbellApi doorbellApi) {
    // Usable without a factory instance when the three dependencies are already at hand.
    return new PowerAnalysisViewModel(chimeConfigRepository, cameraRepository, doorbellApi);
  }
}
