/*
 * Supplies ChangeEmailUseCase objects through Dagger's Factory interface. The factory holds three
 * providers, and each get() pulls one value from each of them and passes the three to the use
 * case's constructor through newInstance.
 */
package com.talnonex.blink.account.email;

import com.talnonex.blink.common.account.auth.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<EmailChangeApi> emailChangeApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChangeEmailUseCase_Factory(Provider<AuthApi> authApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authApiProvider = authApiProvider;
    this.emailChangeApiProvider = emailChangeApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // The providers are read on each call rather than in the constructor, so every get() builds a
    // new use case. Whether the three dependencies are shared between those use cases depends on
    // each provider's own scoping.
    return newInstance(authApiProvider.get(), emailChangeApiProvider.get(), ioDispatcherProvider.get());
  }

  public static ChangeEmailUseCase_Factory create(Provider<AuthApi> authApiProvider,
      Provider<EmailChangeApi> emailChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChangeEmailUseCase_Factory(authApiProvider, emailChangeApiProvider, ioDispatcherProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the use case without any
   * provider. The argument order must match the ChangeEmailUseCase constructor.
   */
  public static ChangeEmailUseCase newInstance(AuthApi authApi, EmailChangeApi emailChangeApi,
      CoroutineDispatcher ioDispatcher) {
    return new ChangeEmailUseCase(authApi, emailChangeApi, ioDispatcher);
  }
}
