/*
 * Builds an OkHttpClient from eight collaborators: six interceptors, BlinkAuthenticator and
 * TierRepository. Each get() asks every provider again, in a fixed order, and hands the results to
 * the static provideOkHttpClient. That method forwards them to NetworkModule's INSTANCE and
 * rejects a null result. The class stores only providers and caches nothing, so each get() calls
 * the module again.
 */
package com.talnonex.blink.inject;

import com.talnonex.blink.common.network.tier.TierRepository;
import com.talnonex.blink.network.AuthenticationRequiredInterceptor;
import com.talnonex.blink.network.BlinkAuthenticator;
import com.talnonex.blink.network.ErrorResponseInterceptor;
import com.talnonex.blink.network.HeadersInterceptor;
import com.talnonex.blink.network.PathParamInterceptor;
import com.talnonex.blink.network.PreemptiveAuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Providers are kept rather than instances so that each get() fetches current objects. This
   * field list has to stay in step with the constructor, create() and get().
   */
  private final Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider;

  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<PathParamInterceptor> pathParamInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider;

  private final Provider<BlinkAuthenticator> authenticatorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<PathParamInterceptor> pathParamInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider,
      Provider<BlinkAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is built until
    // get().
    this.authenticationRequiredInterceptorProvider = authenticationRequiredInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.preemptiveAuthInterceptorProvider = preemptiveAuthInterceptorProvider;
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.pathParamInterceptorProvider = pathParamInterceptorProvider;
    this.errorResponseInterceptorProvider = errorResponseInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The order of the provider calls matches provideOkHttpClient's parameter order. Every
    // provider is called on each get(), so a provider that builds new objects builds them every
    // time.
    return provideOkHttpClient(authenticationRequiredInterceptorProvider.get(), headersInterceptorProvider.get(), preemptiveAuthInterceptorProvider.get(), tierRepositoryProvider.get(), pathParamInterceptorProvider.get(), errorResponseInterceptorProvider.get(), authenticatorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider,
      Provider<TierRepository> tierRepositoryProvider,
      Provider<PathParamInterceptor> pathParamInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider,
      Provider<BlinkAuthenticator> authenticatorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Does the same as the constructor. All eight types are distinct, so passing providers in the
    // wrong order fails to compile rather than silently mixing them up.
    return new NetworkModule_ProvideOkHttpClientFactory(authenticationRequiredInterceptorProvider, headersInterceptorProvider, preemptiveAuthInterceptorProvider, tierRepositoryProvider, pathParamInterceptorProvider, errorResponseInterceptorProvider, authenticatorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      AuthenticationRequiredInterceptor authenticationRequiredInterceptor,
      HeadersInterceptor headersInterceptor, PreemptiveAuthenticationInterceptor preemptiveAuthInterceptor,
      TierRepository tierRepository, PathParamInterceptor pathParamInterceptor,
      ErrorResponseInterceptor errorResponseInterceptor, BlinkAuthenticator authenticator,
      HttpLoggingInterceptor loggingInterceptor) {
    // Lets a caller that already holds the eight objects build a client without providers.
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(authenticationRequiredInterceptor, headersInterceptor, preemptiveAuthInterceptor, tierRepository, pathParamInterceptor, errorResponseInterceptor, authenticator, loggingInterceptor));
  }
}
