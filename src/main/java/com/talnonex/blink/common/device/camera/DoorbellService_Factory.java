/*
 * Supplies DoorbellService instances to Dagger from five providers: the doorbell API, the command
 * API, the camera repository, an IO coroutine dispatcher and the feature resolver. It follows the
 * same pattern as the camera service factory but has no light accessory DAO. get resolves the
 * providers and passes the values to newInstance, which invokes the DoorbellService constructor.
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
public final class DoorbellService_Factory implements Factory<DoorbellService> {
  private final Provider<DoorbellApi> apiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public DoorbellService_Factory(Provider<DoorbellApi> apiProvider,
      Provider<CommandApi> commandApiProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.apiProvider = apiProvider;
    this.commandApiProvider = commandApiProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public DoorbellService get() {
    // Resolution happens at call time, so a new DoorbellService is built on each call; provider
    // scoping decides whether its dependencies are shared.
    return newInstance(apiProvider.get(), commandApiProvider.get(), cameraRepositoryProvider.get(), ioDispatcherProvider.get(), featureResolverProvider.get());
  }

  public static DoorbellService_Factory create(Provider<DoorbellApi> apiProvider,
      Provider<CommandApi> commandApiProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    // Static entry point for wiring code; it only stores the providers and resolves none of them.
    return new DoorbellService_Factory(apiProvider, commandApiProvider, cameraRepositoryProvider, ioDispatcherProvider, featureResolverProvider);
  }

  public static DoorbellService newInstance(DoorbellApi api, CommandApi commandApi,
      CameraRepository cameraRepository, CoroutineDispatcher ioDispatcher,
      FeatureResolver featureResolver) {
    // Arguments pass straight through in order, so a change to the constructor signature must be
    // reflected here and in get.
    return new DoorbellService(api, commandApi, cameraRepository, ioDispatcher, featureResolver);
  }
}
