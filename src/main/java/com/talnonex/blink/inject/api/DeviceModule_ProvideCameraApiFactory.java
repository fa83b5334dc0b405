package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.device.camera.CameraApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeviceModule_ProvideCameraApiFactory implements Factory<CameraApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideCameraApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CameraApi get() {
    return provideCameraApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideCameraApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideCameraApiFactory(retrofitProvider);
  }

  public static CameraApi provideCameraApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideCameraApi(retrofit));
  }
}
