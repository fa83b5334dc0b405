/*
 * Supplies the BlinkWebService by resolving a Gson and an OkHttpClient from their providers on
 * each get() and passing both to WebServiceModule.providesWebService.
 */
package com.talnonex.blink.dagger;

import com.google.gson.Gson;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class WebServiceModule_ProvidesWebServiceFactory implements Factory<BlinkWebService> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Stores the two providers; neither is called until get().
   */
  public WebServiceModule_ProvidesWebServiceFactory(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BlinkWebService get() {
    return providesWebService(gsonProvider.get(), okHttpClientProvider.get());
  }

  public static WebServiceModule_ProvidesWebServiceFactory create(Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new WebServiceModule_ProvidesWebServiceFactory(gsonProvider, okHttpClientProvider);
  }

  public static BlinkWebService providesWebService(Gson gson, OkHttpClient okHttpClient) {
    // Throws rather than returning null if the module method yields null; the arguments are passed
    // as Gson first, then the client.
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesWebService(gson, okHttpClient));
  }
}
