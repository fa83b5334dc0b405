/*
 * Constructs SelectSystemViewModel for dependency injection from six providers: the network, sync
 * module and camera repositories, the disarm-system use case, a coroutine dispatcher and the
 * feature resolver. create only stores the providers. get() pulls one value from each provider and
 * forwards the values through newInstance to the constructor, producing a new view model on every
 * call. newInstance also serves callers that already hold all six dependencies.
 */
package com.talnonex.blink.device.onboard.system;

import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.network.DisarmSystemUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSystemViewModel_Factory implements Factory<SelectSystemViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider;

  // Supplies the CoroutineDispatcher passed as the view model's ioDispatcher argument. Which
  // dispatcher arrives is decided by its binding, not here.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  private SelectSystemViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.disarmSystemUseCaseProvider = disarmSystemUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public SelectSystemViewModel get() {
    // Queries all six providers on each call, in constructor order. If any get() throws, no view
    // model is created.
    return newInstance(networkRepositoryProvider.get(), syncModuleRepositoryProvider.get(), cameraRepositoryProvider.get(), disarmSystemUseCaseProvider.get(), ioDispatcherProvider.get(), featureResolverProvider.get());
  }

  public static SelectSystemViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FeatureResolver> featureResolverProvider) {
    return new SelectSystemViewModel_Factory(networkRepositoryProvider, syncModuleRepositoryProvider, cameraRepositoryProvider, disarmSystemUseCaseProvider, ioDispatcherProvider, featureResolverProvider);
  }

  // Arguments are passed by position. All six parameter types are distinct, so passing them in the
  // wrong order is a compile error rather than a silent mix-up.
  public static SelectSystemViewModel newInstance(NetworkRepository networkRepository,
      SyncModuleTableRepository syncModuleRepository, CameraRepository cameraRepository,
      DisarmSystemUseCase disarmSystemUseCase, CoroutineDispatcher ioDispatcher,
      FeatureResolver featureResolver) {
    return new SelectSystemViewModel(networkRepository, syncModuleRepository, cameraRepository, disarmSystemUseCase, ioDispatcher, featureResolver);
  }
}
