/*
 * Supplies the OkHttpClient for injection. The factory holds one provider per collaborator:
 * authentication-required, headers, preemptive-authentication, path-substitution and
 * error-response interceptors, a logging interceptor and an authenticator. Each get() resolves all
 * seven in the order listed and passes them to WebServiceModule.providesOkHttp, which builds the
 * client; the result is null-checked before being returned.
 */
package com.talnonex.blink.dagger;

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
  /**
   * Providers are stored rather than resolved, so no interceptor is obtained until a client is
   * requested.
   */
  private final Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider;

  private final Provider<HeadersInterceptor> headersInterceptorProvider;

  private final Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider;

  private final Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<BlinkAuthenticator> authenticatorProvider;

  /**
   * Only stores the seven providers; nothing is fetched or validated here, so a provider that
   * fails surfaces later, from get().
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
    // Every call performs a fresh round of provider lookups, so whether the same interceptor
    // instances are reused depends on how each provider is scoped.
    return providesOkHttp(authenticationRequiredInterceptorProvider.get(), headersInterceptorProvider.get(), preemptiveAuthInterceptorProvider.get(), pathSubstitutionInterceptorProvider.get(), errorResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), authenticatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static WebServiceModule_ProvidesOkHttpFactory create(
      Provider<AuthenticationRequiredInterceptor> authenticationRequiredInterceptorProvider,
      Provider<HeadersInterceptor> headersInterceptorProvider,
      Provider<PreemptiveAuthenticationInterceptor> preemptiveAuthInterceptorProvider,
      Provider<PathSubstitutionInterceptor> pathSubstitutionInterceptorProvider,
      Provider<ErrorResponseInterceptor> errorResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<BlinkAuthenticator> authenticatorProvider) {
    return new WebServiceModule_ProvidesOkHttpFactory(authenticationRequiredInterceptorProvider, headersInterceptorProvider, preemptiveAuthInterceptorProvider, pathSubstitutionInterceptorProvider, errorResponseInterceptorProvider, loggingInterceptorProvider, authenticatorProvider);
  }

  /**
   * Usable without a factory when the caller already holds all seven dependencies; the arguments
   * go to the module method unchanged.
   */
  public static OkHttpClient providesOkHttp(
      AuthenticationRequiredInterceptor authenticationRequiredInterceptor,
      HeadersInterceptor headersInterceptor,
      PreemptiveAuthenticationInterceptor preemptiveAuthInterceptor,
      PathSubstitutionInterceptor pathSubstitutionInterceptor,
      ErrorResponseInterceptor errorResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      BlinkAuthenticator authenticator) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesOkHttp(authenticationRequiredInterceptor, headersInterceptor, preemptiveAuthInterceptor, pathSubstitutionInterceptor, errorResponseInterceptor, loggingInterceptor, authenticator));
  }
}
