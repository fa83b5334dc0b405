/*
 * Builds PasswordChangeRepository instances for Dagger from two stored providers. Each get call
 * draws the password-change API and the IO coroutine dispatcher, and newInstance passes them to
 * the constructor in that order.
 */
package com.talnonex.blink.settings.password;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PasswordChangeRepository_Factory implements Factory<PasswordChangeRepository> {
  private final Provider<PasswordChangeApi> passwordChangeApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private PasswordChangeRepository_Factory(Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.passwordChangeApiProvider = passwordChangeApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PasswordChangeRepository get() {
    // Both providers are queried on every call, so this factory keeps no repository of its own
    // between calls.
    return newInstance(passwordChangeApiProvider.get(), ioDispatcherProvider.get());
  }

  public static PasswordChangeRepository_Factory create(
      Provider<PasswordChangeApi> passwordChangeApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PasswordChangeRepository_Factory(passwordChangeApiProvider, ioDispatcherProvider);
  }

  public static PasswordChangeRepository newInstance(PasswordChangeApi passwordChangeApi,
      CoroutineDispatcher ioDispatcher) {
    return new PasswordChangeRepository(passwordChangeApi, ioDispatcher);
  }
}
