package com.talnonex.blink.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.talnonex.blink.core.api.RestUrl",
    "javax.inject.Named"
})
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
public final class NetworkModule_ProvideRestRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> restUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private NetworkModule_ProvideRestRetrofitFactory(Provider<String> restUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.restUrlProvider = restUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRestRetrofit(restUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRestRetrofitFactory create(Provider<String> restUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideRestRetrofitFactory(restUrlProvider, okHttpClientProvider, retrofitBuilderProvider, httpLoggingInterceptorProvider);
  }

  public static Retrofit provideRestRetrofit(String restUrl, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestRetrofit(restUrl, okHttpClient, retrofitBuilder, httpLoggingInterceptor));
  }
}
