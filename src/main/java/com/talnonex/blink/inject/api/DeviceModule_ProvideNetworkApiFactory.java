package com.talnonex.blink.inject.api;

import com.talnonex.blink.device.network.NetworkApi;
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
public final class DeviceModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideNetworkApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    return provideNetworkApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideNetworkApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideNetworkApiFactory(retrofitProvider);
  }

  public static NetworkApi provideNetworkApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideNetworkApi(retrofit));
  }
}
