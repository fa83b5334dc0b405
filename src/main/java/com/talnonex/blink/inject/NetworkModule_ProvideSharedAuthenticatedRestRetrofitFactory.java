/*
 * Supplies a Retrofit that NetworkModule builds from five dependencies: a String URL, an
 * OkHttpClient, a Retrofit.Builder, a TierRepository and an AccountIdInterceptor. create() stores
 * the five providers in a new factory. On every call, get() resolves all five and passes them to
 * the static provideSharedAuthenticatedRestRetrofit, which delegates to NetworkModule.INSTANCE.
 * The factory caches nothing, so whether callers share one Retrofit depends on how the component
 * wraps this factory.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.network.AccountIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSharedAuthenticatedRestRetrofitFactory implements Factory<Retrofit> {
  /**
   * Typed only as String, so whatever String the component binds here reaches the module as the
   * sharedRestUrl argument, with no check in this class.
   */
  private final Provider<String> sharedRestUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<AccountIdInterceptor> accountIdInterceptorProvider;

  private NetworkModule_ProvideSharedAuthenticatedRestRetrofitFactory(
      Provider<String> sharedRestUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<AccountIdInterceptor> accountIdInterceptorProvider) {
    this.sharedRestUrlProvider = sharedRestUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.accountIdInterceptorProvider = accountIdInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is resolved on each call, so any unscoped dependency is created again for
    // each Retrofit this returns.
    return provideSharedAuthenticatedRestRetrofit(sharedRestUrlProvider.get(), okHttpClientProvider.get(), retrofitBuilderProvider.get(), tierRepositoryProvider.get(), accountIdInterceptorProvider.get());
  }

  public static NetworkModule_ProvideSharedAuthenticatedRestRetrofitFactory create(
      Provider<String> sharedRestUrlProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<AccountIdInterceptor> accountIdInterceptorProvider) {
    return new NetworkModule_ProvideSharedAuthenticatedRestRetrofitFactory(sharedRestUrlProvider, okHttpClientProvider, retrofitBuilderProvider, tierRepositoryProvider, accountIdInterceptorProvider);
  }

  public static Retrofit provideSharedAuthenticatedRestRetrofit(String sharedRestUrl,
      OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder, TierRepository tierRepository,
      AccountIdInterceptor accountIdInterceptor) {
    // A null from the module raises an exception here rather than reaching the injected class.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSharedAuthenticatedRestRetrofit(sharedRestUrl, okHttpClient, retrofitBuilder, tierRepository, accountIdInterceptor));
  }
}
