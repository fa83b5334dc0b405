/*
 * Creates PasswordResetRepository instances for Dagger from three providers: the reset API, a
 * coroutine dispatcher and an Android Context. get resolves all three in constructor order on
 * every call and returns a new repository. newInstance accepts ready values for callers that
 * already hold them.
 */
package com.talnonex.blink.account.password;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetRepository_Factory implements Factory<PasswordResetRepository> {
  private final Provider<PasswordResetApi> passwordResetApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Context> appProvider;

  private PasswordResetRepository_Factory(Provider<PasswordResetApi> passwordResetApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appProvider) {
    this.passwordResetApiProvider = passwordResetApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appProvider = appProvider;
  }

  @Override
  public PasswordResetRepository get() {
    // The API is resolved first, then the dispatcher, then the context; no instance is reused
    // between calls.
    return newInstance(passwordResetApiProvider.get(), ioDispatcherProvider.get(), appProvider.get());
  }

  public static PasswordResetRepository_Factory create(
      Provider<PasswordResetApi> passwordResetApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> appProvider) {
    return new PasswordResetRepository_Factory(passwordResetApiProvider, ioDispatcherProvider, appProvider);
  }

  public static PasswordResetRepository newInstance(PasswordResetApi passwordResetApi,
      CoroutineDispatcher ioDispatcher, Context app) {
    return new PasswordResetRepository(passwordResetApi, ioDispatcher, app);
  }
}
