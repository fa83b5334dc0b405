/*
 * Builds SelectSystemViewModel instances from ten Dagger providers. create() only stores the
 * providers. Each get() call resolves every provider once and hands the results to newInstance,
 * which calls the view model constructor. Because nothing is cached here, every get() yields a new
 * view model; any sharing of the dependencies comes from how each provider is scoped.
 */
package com.talnonex.blink.adddevice;

import android.content.Context;

import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.flag.FeatureResolver;
import com.talnonex.blink.db.CameraRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.db.SyncModuleTableRepository;
import com.talnonex.blink.device.network.DisarmSystemUseCase;
import com.talnonex.blink.utils.SyncManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Serves as the Factory binding for SelectSystemViewModel, so whatever requests that type receives
 * the result of get().
 */
public final class SelectSystemViewModel_Factory implements Factory<SelectSystemViewModel> {
  /**
   * The ten provider fields mirror the constructor's parameters one for one, and their order
   * matters for newInstance.
   */
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<AddDeviceRepository> addDeviceRepositoryProvider;

  private final Provider<SyncModuleTableRepository> syncModuleRepositoryProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SyncManager> syncManagerProvider;

  private final Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider;

  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Supplies the Context argument; whether it is an application context is decided by the binding
   * behind this provider, not here.
   */
  private final Provider<Context> appContextProvider;

  /**
   * The CoroutineDispatcher is injected rather than chosen inside the view model, so tests can
   * supply their own dispatcher through this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Stores the providers unchanged; no provider is called during construction, so a failing
   * dependency surfaces at get() instead.
   */
  private SelectSystemViewModel_Factory(Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider, Provider<SyncManager> syncManagerProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.addDeviceRepositoryProvider = addDeviceRepositoryProvider;
    this.syncModuleRepositoryProvider = syncModuleRepositoryProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
    this.disarmSystemUseCaseProvider = disarmSystemUseCaseProvider;
    this.deviceModulesProvider = deviceModulesProvider;
    this.featureResolverProvider = featureResolverProvider;
    this.appContextProvider = appContextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Calls get() on all ten providers in argument order, then builds the view model. An exception
   * from any provider stops construction, and no partial view model is returned.
   */
  @Override
  public SelectSystemViewModel get() {
    return newInstance(networkRepositoryProvider.get(), addDeviceRepositoryProvider.get(), syncModuleRepositoryProvider.get(), cameraRepositoryProvider.get(), syncManagerProvider.get(), disarmSystemUseCaseProvider.get(), deviceModulesProvider.get(), featureResolverProvider.get(), appContextProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Returns a new factory each time, unlike factories that return a shared holder instance,
   * because this one carries provider state.
   */
  public static SelectSystemViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<AddDeviceRepository> addDeviceRepositoryProvider,
      Provider<SyncModuleTableRepository> syncModuleRepositoryProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SyncManager> syncManagerProvider,
      Provider<DisarmSystemUseCase> disarmSystemUseCaseProvider,
      Provider<DeviceModules> deviceModulesProvider, Provider<FeatureResolver> featureResolverProvider,
      Provider<Context> appContextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SelectSystemViewModel_Factory(networkRepositoryProvider, addDeviceRepositoryProvider, syncModuleRepositoryProvider, cameraRepositoryProvider, syncManagerProvider, disarmSystemUseCaseProvider, deviceModulesProvider, featureResolverProvider, appContextProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved values, so callers that hold the dependencies can build a view model
   * without providers. The arguments are passed positionally, so a change to the constructor's
   * parameter order must be matched in this call.
   */
  public static SelectSystemViewModel newInstance(NetworkRepository networkRepository,
      AddDeviceRepository addDeviceRepository, SyncModuleTableRepository syncModuleRepository,
      CameraRepository cameraRepository, SyncManager syncManager,
      DisarmSystemUseCase disarmSystemUseCase, DeviceModules deviceModules,
      FeatureResolver featureResolver, Context appContext, CoroutineDispatcher ioDispatcher) {
    return new SelectSystemViewModel(networkRepository, addDeviceRepository, syncModuleRepository, cameraRepository, syncManager, disarmSystemUseCase, deviceModules, featureResolver, appContext, ioDispatcher);
  }
}
