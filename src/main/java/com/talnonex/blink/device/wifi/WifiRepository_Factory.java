/*
 * Assembles WifiRepository from eight dependencies, each held behind its own provider: an HTTP
 * client, a Retrofit builder, a base URL string, a logging interceptor, the request-encrypting and
 * response-decrypting use cases, an OwlApi and a FeatureResolver. create stores the providers
 * unchanged. get then asks every provider for a value in field order and passes them to
 * newInstance, which calls the constructor in that same order. The factory caches nothing, so get
 * returns a new repository on each call.
 */
package com.talnonex.blink.device.wifi;

import com.talnonex.blink.common.device.camera.wired.OwlApi;
import com.talnonex.blink.common.flag.FeatureResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class WifiRepository_Factory implements Factory<WifiRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<EncryptRequestUseCase> encryptRequestUseCaseProvider;

  private final Provider<DecryptResponseUseCase> decryptResponseUseCaseProvider;

  private final Provider<OwlApi> owlApiProvider;

  private final Provider<FeatureResolver> featureResolverProvider;

  /**
   * Private, so instances come only through create.
   */
  private WifiRepository_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<EncryptRequestUseCase> encryptRequestUseCaseProvider,
      Provider<DecryptResponseUseCase> decryptResponseUseCaseProvider,
      Provider<OwlApi> owlApiProvider, Provider<FeatureResolver> featureResolverProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.encryptRequestUseCaseProvider = encryptRequestUseCaseProvider;
    this.decryptResponseUseCaseProvider = decryptResponseUseCaseProvider;
    this.owlApiProvider = owlApiProvider;
    this.featureResolverProvider = featureResolverProvider;
  }

  @Override
  public WifiRepository get() {
    // Every provider's get runs on each call, so providers that build new objects give each
    // repository its own instances. The argument order must follow newInstance's parameter list.
    return newInstance(okHttpClientProvider.get(), retrofitBuilderProvider.get(), baseUrlProvider.get(), httpLoggingInterceptorProvider.get(), encryptRequestUseCaseProvider.get(), decryptResponseUseCaseProvider.get(), owlApiProvider.get(), featureResolverProvider.get());
  }

  public static WifiRepository_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<String> baseUrlProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<EncryptRequestUseCase> encryptRequestUseCaseProvider,
      Provider<DecryptResponseUseCase> decryptResponseUseCaseProvider,
      Provider<OwlApi> owlApiProvider, Provider<FeatureResolver> featureResolverProvider) {
    return new WifiRepository_Factory(okHttpClientProvider, retrofitBuilderProvider, baseUrlProvider, httpLoggingInterceptorProvider, encryptRequestUseCaseProvider, decryptResponseUseCaseProvider, owlApiProvider, featureResolverProvider);
  }

  /**
   * Calls the constructor directly with ready values. Callers that already hold all eight
   * dependencies can use it without wrapping them in providers.
   */
  public static WifiRepository newInstance(OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, String baseUrl,
      HttpLoggingInterceptor httpLoggingInterceptor,
      EncryptRequestUseCase encryptRequestUseCase,
      DecryptResponseUseCase decryptResponseUseCase, OwlApi owlApi,
      FeatureResolver featureResolver) {
    return new WifiRepository(okHttpClient, retrofitBuilder, baseUrl, httpLoggingInterceptor, encryptRequestUseCase, decryptResponseUseCase, owlApi, featureResolver);
  }
}
