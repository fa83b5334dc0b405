/*
 * Builds a NotificationTokenRepository from six dependencies held as providers. The constructor
 * and create() only store the providers, and nothing is resolved until get(). Each call to get()
 * fetches every dependency once and passes them to newInstance in constructor order. Each get()
 * therefore yields a new repository unless some outer binding caches the result.
 */
package com.talnonex.blink.notification;

import android.content.Context;
import android.content.SharedPreferences;

import com.talnonex.blink.account.client.ClientApi;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationTokenRepository_Factory implements Factory<NotificationTokenRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ClientApi> clientApiProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appContextProvider;

  /**
   * Only stores the providers, so creating this factory never triggers creation of the
   * preferences, API client, scope, dispatcher or context.
   */
  public NotificationTokenRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.clientApiProvider = clientApiProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationTokenRepository get() {
    // Arguments go in the order the repository constructor declares them: preferences, client API,
    // prefs wrapper, app scope, IO dispatcher, app context. Each provider is called once per
    // get().
    return newInstance(sharedPreferencesProvider.get(), clientApiProvider.get(), sharedPrefsWrapperProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get(), appContextProvider.get());
  }

  /**
   * Static equivalent of the constructor, so the factory can be obtained without naming the
   * constructor directly.
   */
  public static NotificationTokenRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ClientApi> clientApiProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    return new NotificationTokenRepository_Factory(sharedPreferencesProvider, clientApiProvider, sharedPrefsWrapperProvider, appScopeProvider, ioDispatcherProvider, appContextProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already in hand, bypassing the
   * providers entirely.
   */
  public static NotificationTokenRepository newInstance(SharedPreferences sharedPreferences,
      ClientApi clientApi, SharedPrefsWrapper sharedPrefsWrapper, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher, Context appContext) {
    return new NotificationTokenRepository(sharedPreferences, clientApi, sharedPrefsWrapper, appScope, ioDispatcher, appContext);
  }
}
