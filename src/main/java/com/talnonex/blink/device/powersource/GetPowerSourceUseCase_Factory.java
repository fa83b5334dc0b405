/*
 * Builds GetPowerSourceUseCase instances from three providers of its constructor arguments. get
 * resolves the repository, API and dispatcher providers in that order and passes the values to
 * newInstance, which calls the constructor directly. create only wraps the providers and resolves
 * none of them until get runs.
 */
package com.talnonex.blink.device.powersource;

import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.device.doorbell.DoorbellApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPowerSourceUseCase_Factory implements Factory<GetPowerSourceUseCase> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetPowerSourceUseCase_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetPowerSourceUseCase get() {
    // Every call asks each provider again, so whether use cases share one repository, API or
    // dispatcher depends on what the providers return.
    return newInstance(cameraRepositoryProvider.get(), doorbellApiProvider.get(), ioDispatcherProvider.get());
  }

  public static GetPowerSourceUseCase_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DoorbellApi> doorbellApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetPowerSourceUseCase_Factory(cameraRepositoryProvider, doorbellApiProvider, ioDispatcherProvider);
  }

  // Takes already-resolved arguments, so a caller can build the use case without any provider.
  public static GetPowerSourceUseCase newInstance(CameraRepository cameraRepository,
      DoorbellApi doorbellApi, CoroutineDispatcher ioDispatcher) {
    return new GetPowerSourceUseCase(cameraRepository, doorbellApi, ioDispatcher);
  }
}
