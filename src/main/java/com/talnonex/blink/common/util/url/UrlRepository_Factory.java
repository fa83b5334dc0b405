/*
 * Builds UrlRepository objects for Dagger from six providers held in final fields. create and the
 * constructor only store the providers, and nothing is resolved until get runs, so a provider that
 * fails shows up only then. Each get call pulls one value from every provider, in the same order
 * as the constructor parameters, and hands them to newInstance, which calls the UrlRepository
 * constructor directly.
 */
package com.talnonex.blink.common.util.url;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.talnonex.blink.common.url.UrlApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UrlRepository_Factory implements Factory<UrlRepository> {
  private final Provider<UrlApi> urlApiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Context> contextProvider;

  public UrlRepository_Factory(Provider<UrlApi> urlApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider) {
    this.urlApiProvider = urlApiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UrlRepository get() {
    // Providers are read left to right. Whether two calls share one SharedPreferences, scope or
    // Gson depends on how each provider is scoped, not on this factory.
    return newInstance(urlApiProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), ioDispatcherProvider.get(), appScopeProvider.get(), contextProvider.get());
  }

  public static UrlRepository_Factory create(Provider<UrlApi> urlApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider) {
    return new UrlRepository_Factory(urlApiProvider, sharedPreferencesProvider, gsonProvider, ioDispatcherProvider, appScopeProvider, contextProvider);
  }

  /**
   * Usable for manual wiring or tests, to build a repository without any providers.
   */
  public static UrlRepository newInstance(UrlApi urlApi, SharedPreferences sharedPreferences,
      Gson gson, CoroutineDispatcher ioDispatcher, CoroutineScope appScope, Context context) {
    return new UrlRepository(urlApi, sharedPreferences, gson, ioDispatcher, appScope, context);
  }
}
