package com.talnonex.blink.api.routing;

import com.talnonex.blink.common.device.camera.CameraApi;
import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.flag.FeatureResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.talnonex.blink.inject.IoDispatcher")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraWebServiceProvider_Factory implements Factory<CameraWebServiceProvider> {
  private final Provider<CameraApi> cameraApiProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<DoorbellApi> doorbellApiProvider;

  private final Provider<FeatureResolver> flagUseCaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private CameraWebServiceProvider_Factory(Provider<CameraApi> cameraApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<DoorbellApi> doorbellApiProvider,
      Provider<FeatureResolver> flagUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.cameraApiProvider = cameraApiProvider;
    this.owlApiProvider = owlApiProvider;
    this.doorbellApiProvider = doorbellApiProvider;
    this.flagUseCaseProvider = flagUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CameraWebServiceProvider get() {
    return newInstance(cameraApiProvider.get(), owlApiProvider.get(), doorbellApiProvider.get(), flagUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static CameraWebServiceProvider_Factory create(Provider<CameraApi> cameraApiProvider,
      Provider<OwlApi> owlApiProvider, Provider<DoorbellApi> doorbellApiProvider,
      Provider<FeatureResolver> flagUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CameraWebServiceProvider_Factory(cameraApiProvider, owlApiProvider, doorbellApiProvider, flagUseCaseProvider, ioDispatcherProvider);
  }

  public static CameraWebServiceProvider newInstance(CameraApi cameraApi, OwlApi owlApi,
      DoorbellApi doorbellApi, FeatureResolver flagUseCase, CoroutineDispatcher ioDispatcher) {
    return new CameraWebServiceProvider(cameraApi, owlApi, doorbellApi, flagUseCase, ioDispatcher);
  }
}
