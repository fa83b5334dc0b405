package com.talnonex.blink.notification;

import com.google.gson.Gson;
import com.talnonex.blink.common.device.module.DeviceModules;
import com.talnonex.blink.common.view.CheckAppForegroundedUseCase;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Assembles CvMotionNotifications from five dependencies: device modules, the foregrounded-app
 * check, a Gson instance, the shared-preferences wrapper and a coroutine scope. The create method
 * captures one provider per dependency. Each get call resolves all five in constructor order and
 * passes them to newInstance, which performs the actual construction.
 */
public final class CvMotionNotifications_Factory implements Factory<CvMotionNotifications> {
  private final Provider<DeviceModules> deviceModulesProvider;

  private final Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  /**
   * This scope is handed to the constructor as appScope, so any coroutines the built object
   * launches live as long as that scope does.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private CvMotionNotifications_Factory(Provider<DeviceModules> deviceModulesProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.deviceModulesProvider = deviceModulesProvider;
    this.checkAppForegroundedUseCaseProvider = checkAppForegroundedUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public CvMotionNotifications get() {
    // The providers are read in the same order as the constructor parameters, and a new
    // CvMotionNotifications results from each call.
    return newInstance(deviceModulesProvider.get(), checkAppForegroundedUseCaseProvider.get(), gsonProvider.get(), sharedPrefsWrapperProvider.get(), appScopeProvider.get());
  }

  public static CvMotionNotifications_Factory create(
      Provider<DeviceModules> deviceModulesProvider,
      Provider<CheckAppForegroundedUseCase> checkAppForegroundedUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new CvMotionNotifications_Factory(deviceModulesProvider, checkAppForegroundedUseCaseProvider, gsonProvider, sharedPrefsWrapperProvider, appScopeProvider);
  }

  /**
   * This constructs the object directly from values already in hand, with no provider involved.
   */
  public static CvMotionNotifications newInstance(DeviceModules deviceModules,
      CheckAppForegroundedUseCase checkAppForegroundedUseCase, Gson gson,
      SharedPrefsWrapper sharedPrefsWrapper, CoroutineScope appScope) {
    return new CvMotionNotifications(deviceModules, checkAppForegroundedUseCase, gson, sharedPrefsWrapper, appScope);
  }
}
