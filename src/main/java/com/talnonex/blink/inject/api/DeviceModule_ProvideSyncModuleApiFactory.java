package com.talnonex.blink.inject.api;

import com.talnonex.blink.device.sync.SyncModuleApi;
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
public final class DeviceModule_ProvideSyncModuleApiFactory implements Factory<SyncModuleApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideSyncModuleApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncModuleApi get() {
    return provideSyncModuleApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideSyncModuleApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideSyncModuleApiFactory(retrofitProvider);
  }

  public static SyncModuleApi provideSyncModuleApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideSyncModuleApi(retrofit));
  }
}
