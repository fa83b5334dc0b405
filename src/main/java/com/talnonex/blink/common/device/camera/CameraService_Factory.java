/*
 * Builds CameraService instances for Dagger from six providers: the camera API, the command API,
 * the camera repository, the light accessory DAO, an IO coroutine dispatcher and the feature
 * resolver. create wraps the providers in a factory. get resolves them when asked and hands the
 * values to newInstance, which calls the CameraService constructor directly. Callers that already
 * hold the dependencies can use newInstance without any providers.
 */
package com.talnonex.blink.common.device.camera;

import com.talnonex.blink.common.device.network.command.CommandApi;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.accessories.LightAccessoryDao;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraService_Factory implements Factory<CameraService> {
  // Held unresolved so that nothing is fetched until get runs; the other provider fields follow
  // the same rule.
  private final Provider<CameraApi> apiProvider;

  private final Provider<CommandApi> commandApiProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<LightAccessoryDao> lightAccessoryDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  public CameraService_Factory(Provider<CameraApi> apiProvider,
      Provider<CommandApi> commandApiProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<LightAccessoryDao> lightAccessoryDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.apiProvider = apiProvider;
    this.commandApiProvider = commandApiProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.lightAccessoryDaoProvider = lightAccessoryDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public CameraService get() {
    // Every provider is asked for a value on each call, in the constructor's parameter order, and
    // a new CameraService is returned; whether two results share a dependency depends on how those
    // providers are scoped.
    return newInstance(apiProvider.get(), commandApiProvider.get(), cameraRepositoryProvider.get(), lightAccessoryDaoProvider.get(), ioDispatcherProvider.get(), featureResolverProvider.get());
  }

  public static CameraService_Factory create(Provider<CameraApi> apiProvider,
      Provider<CommandApi> commandApiProvider, Provider<CameraRepository> cameraRepositoryProvider,
      Provider<LightAccessoryDao> lightAccessoryDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new CameraService_Factory(apiProvider, commandApiProvider, cameraRepositoryProvider, lightAccessoryDaoProvider, ioDispatcherProvider, featureResolverProvider);
  }

  // Parameter order must match the CameraService constructor, since the arguments are forwarded by
  // position with no reordering.
  public static CameraService newInstance(CameraApi api, CommandApi commandApi,
      CameraRepository cameraRepository, LightAccessoryDao lightAccessoryDao,
      CoroutineDispatcher ioDispatcher, FeatureResolver featureResolver) {
    return new CameraService(api, commandApi, cameraRepository, lightAccessoryDao, ioDispatcher, featureResolver);
  }
}
