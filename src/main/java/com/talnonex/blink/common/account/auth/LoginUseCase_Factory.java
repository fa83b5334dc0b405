/*
 * Builds LoginUseCase objects for Dagger. The constructor stores nine javax.inject Providers. Each
 * get() call pulls one value from every Provider and passes them to newInstance, which calls the
 * LoginUseCase constructor. create is a static shortcut for the constructor. Nothing is cached
 * here, so whether two LoginUseCase objects share a dependency depends only on how each Provider
 * behaves. All nine parameter types differ, so if the order in get or newInstance stops matching
 * the LoginUseCase constructor, the code fails to compile rather than silently swapping values.
 */
package com.talnonex.blink.common.account.auth;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.common.account.phone.PhoneNumberRepository;
import com.talnonex.blink.common.braze.BrazeManager;
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  /**
   * Providers are kept instead of resolved values so that each get() asks them again, leaving
   * sharing and lifetime to the Providers.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<NotificationTokenDataSource> notificationTokenProvider;

  private final Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  /**
   * Supplies the Android Context handed to LoginUseCase as its app argument.
   */
  private final Provider<Context> appProvider;

  /**
   * Supplies the CoroutineDispatcher handed over as ioDispatcher; this class never uses it, and
   * LoginUseCase decides what runs on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginUseCase_Factory(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authApiProvider = authApiProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.notificationTokenProvider = notificationTokenProvider;
    this.getDeviceUniqueIdProvider = getDeviceUniqueIdProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginUseCase get() {
    // Each Provider is queried exactly once per call, left to right. If one throws, the later
    // Providers are not called and no LoginUseCase is built.
    return newInstance(authApiProvider.get(), credentialRepositoryProvider.get(), notificationTokenProvider.get(), getDeviceUniqueIdProvider.get(), accountRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), brazeManagerProvider.get(), appProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor; it takes the same Providers in the same order and adds
   * no checks.
   */
  public static LoginUseCase_Factory create(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginUseCase_Factory(authApiProvider, credentialRepositoryProvider, notificationTokenProvider, getDeviceUniqueIdProvider, accountRepositoryProvider, phoneNumberRepositoryProvider, brazeManagerProvider, appProvider, ioDispatcherProvider);
  }

  /**
   * Lets callers that already hold the nine values build a LoginUseCase without any Providers. No
   * null check happens here, so any validation is LoginUseCase's own.
   */
  public static LoginUseCase newInstance(AuthApi authApi,
      CredentialRepository credentialRepository,
      NotificationTokenDataSource notificationToken,
      GetDeviceUniqueIdUseCase getDeviceUniqueId, AccountRepository accountRepository,
      PhoneNumberRepository phoneNumberRepository, BrazeManager brazeManager, Context app,
      CoroutineDispatcher ioDispatcher) {
    return new LoginUseCase(authApi, credentialRepository, notificationToken, getDeviceUniqueId, accountRepository, phoneNumberRepository, brazeManager, app, ioDispatcher);
  }
}
