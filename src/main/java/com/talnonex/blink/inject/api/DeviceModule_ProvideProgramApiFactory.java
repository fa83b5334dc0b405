package com.talnonex.blink.inject.api;

import com.talnonex.blink.device.network.program.ProgramApi;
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
public final class DeviceModule_ProvideProgramApiFactory implements Factory<ProgramApi> {
  private final Provider<Retrofit> retrofitProvider;

  private DeviceModule_ProvideProgramApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgramApi get() {
    return provideProgramApi(retrofitProvider.get());
  }

  public static DeviceModule_ProvideProgramApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceModule_ProvideProgramApiFactory(retrofitProvider);
  }

  public static ProgramApi provideProgramApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DeviceModule.INSTANCE.provideProgramApi(retrofit));
  }
}
