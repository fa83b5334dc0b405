package com.talnonex.blink.inject.api;

import com.talnonex.blink.device.accessory.AccessoryApi;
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
public final class DeviceModule_ProvideAccessoryApiFactory implements Factory<AccessoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideAccessoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessoryApi get() {
    return provideAccessoryApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideAccessoryApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideAccessoryApiFactory(retrofitProvider);
  }

  public static AccessoryApi provideAccessoryApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideAccessoryApi(retrofit));
  }
}
