/*
 * Builds GetVerificationUseCase objects for Dagger. The constructor keeps nine javax.inject
 * Providers. Each get() call takes one value from every Provider and forwards them to newInstance,
 * which calls the GetVerificationUseCase constructor. create is a static alias for the
 * constructor. Nothing is cached, so sharing between instances is decided by the Providers alone.
 * The nine parameter types are all distinct, so a wrong ordering in get or newInstance fails to
 * compile instead of passing the wrong object.
 */
package com.talnonex.blink.common.account.verification;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.common.braze.BrazeManager;
import com.talnonex.blink.common.persistence.WipeAppDataUseCase;
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetVerificationUseCase_Factory implements Factory<GetVerificationUseCase> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<NotificationTokenDataSource> notificationTokenProvider;

  private final Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Source of the WipeAppDataUseCase. It sits in the sixth position, the same slot that
   * phoneNumberRepositoryProvider takes in LoginUseCase_Factory.
   */
  private final Provider<WipeAppDataUseCase> wipeAppDataProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  /**
   * Supplies the Android Context passed as the app argument of GetVerificationUseCase.
   */
  private final Provider<Context> appProvider;

  /**
   * Supplies the CoroutineDispatcher passed as ioDispatcher; this factory only forwards it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetVerificationUseCase_Factory(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authApiProvider = authApiProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.notificationTokenProvider = notificationTokenProvider;
    this.getDeviceUniqueIdProvider = getDeviceUniqueIdProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wipeAppDataProvider = wipeAppDataProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetVerificationUseCase get() {
    // Every Provider is asked once per call, in constructor-parameter order. An exception from any
    // of them stops construction before the remaining Providers run.
    return newInstance(authApiProvider.get(), credentialRepositoryProvider.get(), notificationTokenProvider.get(), getDeviceUniqueIdProvider.get(), accountRepositoryProvider.get(), wipeAppDataProvider.get(), brazeManagerProvider.get(), appProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static form of the constructor with an identical Provider list and no added validation.
   */
  public static GetVerificationUseCase_Factory create(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WipeAppDataUseCase> wipeAppDataProvider,
      Provider<BrazeManager> brazeManagerProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetVerificationUseCase_Factory(authApiProvider, credentialRepositoryProvider, notificationTokenProvider, getDeviceUniqueIdProvider, accountRepositoryProvider, wipeAppDataProvider, brazeManagerProvider, appProvider, ioDispatcherProvider);
  }

  /**
   * Builds a GetVerificationUseCase straight from ready values, for callers that don't go through
   * Providers. Arguments are forwarded unchecked, including nulls.
   */
  public static GetVerificationUseCase newInstance(AuthApi authApi,
      CredentialRepository credentialRepository,
      NotificationTokenDataSource notificationToken,
      GetDeviceUniqueIdUseCase getDeviceUniqueId, AccountRepository accountRepository,
      WipeAppDataUseCase wipeAppData, BrazeManager brazeManager, Context app,
      CoroutineDispatcher ioDispatcher) {
    return new GetVerificationUseCase(authApi, credentialRepository, notificationToken, getDeviceUniqueId, accountRepository, wipeAppData, brazeManager, app, ioDispatcher);
  }
}
