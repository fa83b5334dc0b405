/*
 * Supplies a BlinkWebService to Dagger's object graph. get() reads a BlinkApp and a Gson from the
 * two providers on every call and passes them to WebServiceModule.provideWebService, rejecting a
 * null result.
 */
package com.talnonex.blink.dagger;

import com.google.gson.Gson;
import com.talnonex.blink.BlinkApp;
import com.talnonex.blink.api.retrofit.BlinkWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances for the {@code BlinkWebService}
 * object bound in {@link WebServiceModule}.
 */
public final class WebServiceModule_ProvideWebServiceFactory
    implements Factory<BlinkWebService> {
  private final Provider<BlinkApp> appProvider;

  private final Provider<Gson> gsonProvider;

  public WebServiceModule_ProvideWebServiceFactory(
      Provider<BlinkApp> appProvider, Provider<Gson> gsonProvider) {
    this.appProvider = appProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public BlinkWebService get() {
    // Each call asks both providers afresh, so whether instances are shared depends on how those
    // providers are scoped. A null from the module method raises a NullPointerException carrying
    // the quoted message.
    return Preconditions.checkNotNull(
        WebServiceModule.provideWebService(appProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlinkWebService> create(
      Provider<BlinkApp> appProvider, Provider<Gson> gsonProvider) {
    return new WebServiceModule_ProvideWebServiceFactory(appProvider, gsonProvider);
  }

  /**
   * Proxies {@link WebServiceModule#provideWebService(BlinkApp, Gson)}.
   */
  public static BlinkWebService proxyProvideWebService(BlinkApp app, Gson gson) {
    // Calls the module method directly, without the null check that get() applies.
    return WebServiceModule.provideWebService(app, gson);
  }
}
