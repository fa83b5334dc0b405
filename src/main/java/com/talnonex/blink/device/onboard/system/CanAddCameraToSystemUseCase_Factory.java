/*
 * Creates CanAddCameraToSystemUseCase instances for dependency injection from a single
 * SharedPrefsWrapper provider. Each get() fetches the wrapper and hands it to newInstance.
 */
package com.talnonex.blink.device.onboard.system;

import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CanAddCameraToSystemUseCase_Factory implements Factory<CanAddCameraToSystemUseCase> {
  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private CanAddCameraToSystemUseCase_Factory(
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public CanAddCameraToSystemUseCase get() {
    // Nothing is cached here, so each call yields a new use case. Whether the wrapper itself is
    // shared depends on its provider.
    return newInstance(sharedPrefsWrapperProvider.get());
  }

  public static CanAddCameraToSystemUseCase_Factory create(
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new CanAddCameraToSystemUseCase_Factory(sharedPrefsWrapperProvider);
  }

  public static CanAddCameraToSystemUseCase newInstance(
      SharedPrefsWrapper sharedPrefsWrapper) {
    return new CanAddCameraToSystemUseCase(sharedPrefsWrapper);
  }
}
