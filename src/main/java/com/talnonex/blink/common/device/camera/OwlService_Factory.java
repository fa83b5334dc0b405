/*
 * Creates OwlService instances for Dagger from providers of the OwlApi, the command API, the
 * camera repository, an IO coroutine dispatcher and the feature resolver. create stores the five
 * providers and get resolves them on demand. newInstance then forwards the resolved values to the
 * OwlService constructor in the same order.
 */
package com.talnonex.blink.common.device.camera;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwlService_Factory implements Factory<OwlService> {
  // Kept as a provider rather than a resolved OwlApi, so the API is not obtained until an
  // OwlService is requested.
  private final Provider<OwlApi> apiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public OwlService_Factory(Provider<OwlApi> apiProvider, Provider<CommandApi> commandApiProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.apiProvider = apiProvider;
    this.commandApiProvider = commandApiProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public OwlService get() {
    // A fresh OwlService results from each call, because no instance is cached in this class;
    // provider scoping alone decides whether dependencies are reused.
    return newInstance(apiProvider.get(), commandApiProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get(), featureResolverProvider.get());
  }

  public static OwlService_Factory create(Provider<OwlApi> apiProvider,
      Provider<CommandApi> commandApiProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new OwlService_Factory(apiProvider, commandApiProvider, cameraRepositoryProvider, ioDispatcherProvider, featureResolverProvider);
  }

  public static OwlService newInstance(OwlApi api, CommandApi commandApi,
      CameraRepository cameraRepository, CoroutineDispatcher ioDispatcher,
      FeatureResolver featureResolver) {
    // Forwards arguments by position, so their order must track the OwlService constructor
    // exactly.
    return new OwlService(api, commandApi, cameraRepository, ioDispatcher, featureResolver);
  }
}
