/*
 * Builds the notification token repository from four dependencies: the notification API, a token
 * data source, an application coroutine scope and an I/O dispatcher. The factory keeps one
 * provider for each dependency. Each get call resolves every provider and passes the values to
 * newInstance, which calls the repository constructor. get itself does not cache, so every call
 * yields a new repository.
 */
package com.talnonex.blink.notification.message.token;

import com.talnonex.blink.notification.NotificationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationTokenRepository_Factory implements Factory<NotificationTokenRepository> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<NotificationTokenDataSource> notificationTokenDataSourceProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NotificationTokenRepository_Factory(
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationTokenDataSource> notificationTokenDataSourceProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.notificationTokenDataSourceProvider = notificationTokenDataSourceProvider;
    this.appScopeProvider = appScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the providers in the same order as the repository constructor's parameters. A
  // provider that throws aborts creation before the constructor runs.
  @Override
  public NotificationTokenRepository get() {
    return newInstance(notificationApiProvider.get(), notificationTokenDataSourceProvider.get(), appScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static NotificationTokenRepository_Factory create(
      Provider<NotificationApi> notificationApiProvider,
      Provider<NotificationTokenDataSource> notificationTokenDataSourceProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NotificationTokenRepository_Factory(notificationApiProvider, notificationTokenDataSourceProvider, appScopeProvider, ioDispatcherProvider);
  }

  // Static, so code that already holds the four values can build a repository without any
  // providers. get routes through it, which keeps the constructor call in one place.
  public static NotificationTokenRepository newInstance(NotificationApi notificationApi,
      NotificationTokenDataSource notificationTokenDataSource, CoroutineScope appScope,
      CoroutineDispatcher ioDispatcher) {
    return new NotificationTokenRepository(notificationApi, notificationTokenDataSource, appScope, ioDispatcher);
  }
}
