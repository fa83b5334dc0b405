package com.talnonex.blink.inject;

import com.talnonex.blink.common.device.camera.doorbell.DoorbellApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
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
public final class AuthenticatedSharedRestApiModule_ProvideDoorbellApiFactory implements Factory<DoorbellApi> {
  private final AuthenticatedSharedRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedSharedRestApiModule_ProvideDoorbellApiFactory(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DoorbellApi get() {
    return provideDoorbellApi(module, retrofitProvider.get());
  }

  public static AuthenticatedSharedRestApiModule_ProvideDoorbellApiFactory create(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedSharedRestApiModule_ProvideDoorbellApiFactory(module, retrofitProvider);
  }

  public static DoorbellApi provideDoorbellApi(AuthenticatedSharedRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDoorbellApi(retrofit));
  }
}
