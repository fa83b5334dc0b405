package com.talnonex.blink.inject;

import com.talnonex.blink.common.network.PublicApi;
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
public final class NetworkModule_ProvidePublicApiFactory implements Factory<PublicApi> {
  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePublicApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicApi get() {
    return providePublicApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvidePublicApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePublicApiFactory(retrofitProvider);
  }

  public static PublicApi providePublicApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePublicApi(retrofit));
  }
}
