/*
 * Builds MediaListViewModel instances on demand. The factory keeps one Provider per constructor
 * dependency. get() resolves all seven at call time and passes them to newInstance, which calls
 * the constructor. create() only wraps a set of providers, so nothing is looked up until get()
 * runs.
 */
package com.talnonex.blink.activities.video;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.db.CameraDao;
import com.talnonex.blink.db.EntitlementRepository;
import com.talnonex.blink.db.NetworkRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MediaListViewModel_Factory implements Factory<MediaListViewModel> {
  /**
   * Providers, not values, are held so that each get() obtains its dependencies at that moment.
   * Whether two ViewModels share an object depends on how each binding is scoped.
   */
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<EntitlementRepository> entitlementRepositoryProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<CameraDao> cameraDaoProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MediaListViewModel_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraDao> cameraDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.cameraDaoProvider = cameraDaoProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call yields a new MediaListViewModel. The seven provider results are passed in
   * constructor order, device modules first and the coroutine dispatcher last.
   */
  @Override
  public MediaListViewModel get() {
    return newInstance(deviceModulesProvider.get(), entitlementRepositoryProvider.get(), networkRepositoryProvider.get(), cameraDaoProvider.get(), sharedPrefsWrapperProvider.get(), accountRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it stores the providers and resolves none of
   * them.
   */
  public static MediaListViewModel_Factory create(Provider<DeviceModules> deviceModulesProvider,
      Provider<EntitlementRepository> entitlementRepositoryProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<CameraDao> cameraDaoProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaListViewModel_Factory(deviceModulesProvider, entitlementRepositoryProvider, networkRepositoryProvider, cameraDaoProvider, sharedPrefsWrapperProvider, accountRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build the ViewModel without providers.
   * get() also routes through here, so a constructor change needs edits here, in the fields and in
   * both provider parameter lists.
   */
  public static MediaListViewModel newInstance(DeviceModules deviceModules,
      EntitlementRepository entitlementRepository, NetworkRepository networkRepository,
      CameraDao cameraDao, SharedPrefsWrapper sharedPrefsWrapper,
      AccountRepository accountRepository, CoroutineDispatcher ioDispatcher) {
    return new MediaListViewModel(deviceModules, entitlementRepository, networkRepository, cameraDao, sharedPrefsWrapper, accountRepository, ioDispatcher);
  }
}
