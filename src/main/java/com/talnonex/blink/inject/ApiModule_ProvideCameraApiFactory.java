/*
 * Supplies CameraApi by passing a Retrofit to ApiModule.INSTANCE.provideCameraApi. Each get()
 * fetches Retrofit from its Provider again and keeps nothing, so whether instances are shared
 * depends on how the component scopes it.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.device.camera.CameraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCameraApiFactory implements Factory<CameraApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCameraApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CameraApi get() {
    return provideCameraApi(retrofitProvider.get());
  }

  public static ApiModule_ProvideCameraApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCameraApiFactory(retrofitProvider);
  }

  /**
   * Fails with NullPointerException when the module method yields null.
   */
  public static CameraApi provideCameraApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideCameraApi(retrofit));
  }
}
