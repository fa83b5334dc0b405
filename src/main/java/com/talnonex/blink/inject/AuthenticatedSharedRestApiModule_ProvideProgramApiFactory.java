package com.talnonex.blink.inject;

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
public final class AuthenticatedSharedRestApiModule_ProvideProgramApiFactory implements Factory<ProgramApi> {
  private final AuthenticatedSharedRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedSharedRestApiModule_ProvideProgramApiFactory(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProgramApi get() {
    return provideProgramApi(module, retrofitProvider.get());
  }

  public static AuthenticatedSharedRestApiModule_ProvideProgramApiFactory create(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedSharedRestApiModule_ProvideProgramApiFactory(module, retrofitProvider);
  }

  public static ProgramApi provideProgramApi(AuthenticatedSharedRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgramApi(retrofit));
  }
}
