/*
 * Builds EmailChangeRepository instances for Dagger. It keeps providers for the auth API, the
 * email-change API and the IO coroutine dispatcher. Each get call draws one value from each
 * provider and passes them to newInstance in that order.
 */
package com.talnonex.blink.settings.email;

import com.talnonex.blink.common.account.auth.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EmailChangeRepository_Factory implements Factory<EmailChangeRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<EmailChangeApi> emailChangeApiProvider;

  /**
   * The repository receives this provider's dispatcher as ioDispatcher; which dispatcher that is
   * depends on the binding behind the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private EmailChangeRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authApiProvider = authApiProvider;
    this.emailChangeApiProvider = emailChangeApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EmailChangeRepository get() {
    return newInstance(authApiProvider.get(), emailChangeApiProvider.get(), ioDispatcherProvider.get());
  }

  public static EmailChangeRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EmailChangeRepository_Factory(authApiProvider, emailChangeApiProvider, ioDispatcherProvider);
  }

  /**
   * A direct constructor call for callers that already hold all three values.
   */
  public static EmailChangeRepository newInstance(AuthApi authApi, EmailChangeApi emailChangeApi,
      CoroutineDispatcher ioDispatcher) {
    return new EmailChangeRepository(authApi, emailChangeApi, ioDispatcher);
  }
}
