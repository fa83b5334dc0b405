package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.talnonex.blink.core.api.RestUrl")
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
public final class NetworkModule_ProvideAuthenticatedRestRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> restUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private NetworkModule_ProvideAuthenticatedRestRetrofitFactory(Provider<String> restUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.restUrlProvider = restUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthenticatedRestRetrofit(restUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static NetworkModule_ProvideAuthenticatedRestRetrofitFactory create(Provider<String> restUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new NetworkModule_ProvideAuthenticatedRestRetrofitFactory(restUrlProvider, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideAuthenticatedRestRetrofit(String restUrl, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthenticatedRestRetrofit(restUrl, okHttpClient, retrofitBuilder));
  }
}
