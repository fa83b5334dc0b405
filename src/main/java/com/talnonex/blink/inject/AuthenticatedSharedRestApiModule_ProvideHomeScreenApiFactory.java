package com.talnonex.blink.inject;

import com.talnonex.blink.utils.sync.HomeScreenApi;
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
public final class AuthenticatedSharedRestApiModule_ProvideHomeScreenApiFactory implements Factory<HomeScreenApi> {
  private final AuthenticatedSharedRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedSharedRestApiModule_ProvideHomeScreenApiFactory(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeScreenApi get() {
    return provideHomeScreenApi(module, retrofitProvider.get());
  }

  public static AuthenticatedSharedRestApiModule_ProvideHomeScreenApiFactory create(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedSharedRestApiModule_ProvideHomeScreenApiFactory(module, retrofitProvider);
  }

  public static HomeScreenApi provideHomeScreenApi(AuthenticatedSharedRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeScreenApi(retrofit));
  }
}
