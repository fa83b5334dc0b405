package com.talnonex.blink.inject.api;

import com.talnonex.blink.common.device.camera.OwlApi;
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
public final class DeviceModule_ProvideOwlApiFactory implements Factory<OwlApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideOwlApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OwlApi get() {
    return provideOwlApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideOwlApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideOwlApiFactory(retrofitProvider);
  }

  public static OwlApi provideOwlApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideOwlApi(retrofit));
  }
}
