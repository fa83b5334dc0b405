package com.talnonex.blink.inject;

import com.talnonex.blink.common.account.auth.OauthApi;
import com.talnonex.blink.common.network.tier.TierRepository;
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
    "com.talnonex.blink.core.api.OauthUrl",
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
public final class NetworkModule_ProvideOauthApiFactory implements Factory<OauthApi> {
  private final Provider<String> oauthUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private NetworkModule_ProvideOauthApiFactory(Provider<String> oauthUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<TierRepository> tierRepositoryProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.oauthUrlProvider = oauthUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OauthApi get() {
    return provideOauthApi(oauthUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get(), tierRepositoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOauthApiFactory create(Provider<String> oauthUrlProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<TierRepository> tierRepositoryProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkModule_ProvideOauthApiFactory(oauthUrlProvider, okHttpClientProvider, retrofitBuilderProvider, tierRepositoryProvider, httpLoggingInterceptorProvider);
  }

  public static OauthApi provideOauthApi(String oauthUrl, OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder, TierRepository tierRepository, HttpLoggingInterceptor httpLoggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOauthApi(oauthUrl, okHttpClient, retrofitBuilder, tierRepository, httpLoggingInterceptor));
  }
}
