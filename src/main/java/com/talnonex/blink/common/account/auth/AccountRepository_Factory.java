/*
 * Builds AccountRepository instances for Dagger from three providers: a PreferencesRepository,
 * SharedPreferences and a coroutine dispatcher. create wraps the providers in a factory. get pulls
 * one value from each provider on every call and passes them to newInstance, which calls the
 * constructor with the arguments in that order.
 */
package com.talnonex.blink.common.account.auth;

import android.content.SharedPreferences;

import com.talnonex.blink.common.persistence.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<PreferencesRepository> accountPreferencesProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountRepository_Factory(
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountRepository get() {
    // Every provider is asked again on each call, and this factory keeps no instance of its own.
    // Whether two repositories share their dependencies therefore depends only on how those
    // providers behave.
    return newInstance(accountPreferencesProvider.get(), sharedPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static AccountRepository_Factory create(
      Provider<PreferencesRepository> accountPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountRepository_Factory(accountPreferencesProvider, sharedPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold all three dependencies;
   * the argument order must match the constructor.
   */
  public static AccountRepository newInstance(PreferencesRepository accountPreferences,
      SharedPreferences sharedPreferences, CoroutineDispatcher ioDispatcher) {
    return new AccountRepository(accountPreferences, sharedPreferences, ioDispatcher);
  }
}
