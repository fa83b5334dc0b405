/*
 * Supplies a NotificationTokenDataSource that NotificationTokenModule.INSTANCE builds from a
 * CoroutineDispatcher and a Context. get() resolves both providers at call time and passes them to
 * the static provideTokenNotificationDataSource. That method rejects a null result through
 * checkNotNullFromProvides.
 */
package com.talnonex.blink.inject;

import android.content.Context;

import com.talnonex.blink.notification.message.token.NotificationTokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationTokenModule_ProvideTokenNotificationDataSourceFactory implements Factory<NotificationTokenDataSource> {
  /**
   * Any CoroutineDispatcher the component binds here is passed through unchanged, so which
   * dispatcher the data source gets comes from the binding, not from this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appContextProvider;

  private NotificationTokenModule_ProvideTokenNotificationDataSourceFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Context> appContextProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public NotificationTokenDataSource get() {
    return provideTokenNotificationDataSource(ioDispatcherProvider.get(), appContextProvider.get());
  }

  public static NotificationTokenModule_ProvideTokenNotificationDataSourceFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appContextProvider) {
    // Only the providers are stored, and neither is resolved until get() is called.
    return new NotificationTokenModule_ProvideTokenNotificationDataSourceFactory(ioDispatcherProvider, appContextProvider);
  }

  public static NotificationTokenDataSource provideTokenNotificationDataSource(
      CoroutineDispatcher ioDispatcher, Context appContext) {
    return Preconditions.checkNotNullFromProvides(NotificationTokenModule.INSTANCE.provideTokenNotificationDataSource(ioDispatcher, appContext));
  }
}
