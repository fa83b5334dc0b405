/*
 * Supplies the BlinkWebService for Dagger. get resolves a Gson instance and an OkHttpClient from
 * the stored providers and passes them, in that order, to WebServiceModule's static
 * providesWebService. A null service from the module fails the check instead of being injected,
 * and create returns a new factory for each pair of providers.
 */
package com.talnonex.blink.core.inject;

import com.google.gson.Gson;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebServiceModule_ProvidesWebServiceFactory implements Factory<BlinkWebService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public WebServiceModule_ProvidesWebServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BlinkWebService get() {
    // Gson is resolved before the client, so a failure while building Gson surfaces before the
    // client and its interceptors are created.
    return providesWebService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static WebServiceModule_ProvidesWebServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WebServiceModule_ProvidesWebServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static BlinkWebService providesWebService(Gson gson, OkHttpClient okHttpClient) {
    // The module receives both values already resolved, so it never touches the providers.
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesWebService(gson, okHttpClient));
  }
}
