/*
 * Supplies UrlRepository objects from three providers: the public API client, a preferences
 * repository and a coroutine dispatcher for I/O work. create only stores the providers. get
 * resolves all three on every call and passes them to newInstance, which is the only place in this
 * class that calls the constructor.
 */
package com.talnonex.blink.common.url;

import com.talnonex.blink.common.network.PublicApi;
import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UrlRepository_Factory implements Factory<UrlRepository> {
  private final Provider<PublicApi> publicApiProvider;

  private final Provider<PreferencesRepository> urlPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UrlRepository_Factory(Provider<PublicApi> publicApiProvider,
      Provider<PreferencesRepository> urlPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.publicApiProvider = publicApiProvider;
    this.urlPreferencesProvider = urlPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UrlRepository get() {
    // Each call resolves the providers again and builds a new UrlRepository. Sharing happens only
    // if a provider itself returns a cached object.
    return newInstance(publicApiProvider.get(), urlPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static UrlRepository_Factory create(Provider<PublicApi> publicApiProvider,
      Provider<PreferencesRepository> urlPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UrlRepository_Factory(publicApiProvider, urlPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the repository without wrapping
   * them in providers.
   */
  public static UrlRepository newInstance(PublicApi publicApi,
      PreferencesRepository urlPreferences, CoroutineDispatcher ioDispatcher) {
    return new UrlRepository(publicApi, urlPreferences, ioDispatcher);
  }
}
