package com.talnonex.blink.inject;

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
public final class AuthenticatedSharedRestApiModule_ProvideNetworkApiFactory implements Factory<NetworkApi> {
  private final AuthenticatedSharedRestApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private AuthenticatedSharedRestApiModule_ProvideNetworkApiFactory(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkApi get() {
    return provideNetworkApi(module, retrofitProvider.get());
  }

  public static AuthenticatedSharedRestApiModule_ProvideNetworkApiFactory create(AuthenticatedSharedRestApiModule module, Provider<Retrofit> retrofitProvider) {
    return new AuthenticatedSharedRestApiModule_ProvideNetworkApiFactory(module, retrofitProvider);
  }

  public static NetworkApi provideNetworkApi(AuthenticatedSharedRestApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkApi(retrofit));
  }
}
