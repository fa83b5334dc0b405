/*
 * Assembles the app's OkHttpClient for Dagger from seven collaborators: five request interceptors,
 * an HTTP logging interceptor and an authenticator. Each is held behind its own Provider. get
 * resolves all seven and passes them to providesOkHttp, which delegates to WebServiceModule's
 * static providesOkHttp and throws if it returns null. The constructor, create and get all keep
 * the same fixed argument order, matching the module method's parameters.
 */
package com.talnonex.blink.core.inject;

import com.talnonex.blink.network.AuthenticationRequiredInterceptor;
import com.talnonex.blink.network.BlinkAuthenticator;
import com.talnonex.blink.network.ErrorResponseInterceptor;
import com.talnonex.blink.network.HeadersInterceptor;
import com.talnonex.blink.network.PathSubstitutionInterceptor;
import com.talnonex.blink.network.PreemptiveAuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class WebServiceModule_ProvidesOkHttpFactory implements Factory<OkHttpClient> {
  private final Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider;

  private final Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * The authenticator is passed apart from the interceptors, and the module decides how it is
   * attached to the client.
   */
  private final Provider<BlinkAuthenticator> authenticatorProvider;

  /**
   * Providers are only stored here; none is called until get, so building the factory creates no
   * interceptor.
   */
  public WebServiceModule_ProvidesOkHttpFactory(
      Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider,
      Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<BlinkAuthenticator> authenticatorProvider) {
    this.authenticationRequiredInterceptorProvider = authenticationRequiredInterceptorProvider;
    this.headersInterceptorProvider = headersInterceptorProvider;
    this.preemptiveAuthInterceptorProvider = preemptiveAuthInterceptorProvider;
    this.pathSubstitutionInterceptorProvider = pathSubstitutionInterceptorProvider;
    this.errorResponseInterceptorProvider = errorResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so the providers are asked in this order. All seven
    // types differ, so swapping two positions fails to compile rather than passing silently. Each
    // call invokes the module method again, so whether one client is reused depends on how the
    // component scopes this binding.
    return providesOkHttp(authenticationRequiredInterceptorProvider.get(), headersInterceptorProvider.get(), preemptiveAuthInterceptorProvider.get(), pathSubstitutionInterceptorProvider.get(), errorResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static WebServiceModule_ProvidesOkHttpFactory create(
      Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider,
      Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<BlinkAuthenticator> authenticatorProvider) {
    // This factory keeps providers as state, so create builds a new factory on every call instead
    // of returning a shared one.
    return new WebServiceModule_ProvidesOkHttpFactory(authenticationRequiredInterceptorProvider, headersInterceptorProvider, preemptiveAuthInterceptorProvider, pathSubstitutionInterceptorProvider, errorResponseInterceptorProvider, loggingInterceptorProvider, authenticatorProvider);
  }

  public static OkHttpClient providesOkHttp(
      AuthenticationRequiredInterceptor authenticationRequiredInterceptor,
      HeadersInterceptor headersInterceptor,
      PreemptiveAuthenticationInterceptor preemptiveAuthInterceptor,
      PathSubstitutionInterceptor pathSubstitutionInterceptor,
      ErrorResponseInterceptor errorResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor, BlinkAuthenticator authenticator) {
    // A null client from the module becomes an immediate exception here instead of a later failure
    // at the first request.
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesOkHttp(authenticationRequiredInterceptor, headersInterceptor, preemptiveAuthInterceptor, pathSubstitutionInterceptor, errorResponseInterceptor, loggingInterceptor, authenticator));
  }
}
