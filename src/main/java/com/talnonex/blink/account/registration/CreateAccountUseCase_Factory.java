/*
 * Builds CreateAccountUseCase instances for Dagger from seven providers: create wraps the
 * providers once, and every get call pulls a fresh value from each provider and passes them to
 * newInstance, which calls the use case constructor. Whether two use cases share an AuthApi,
 * repository or dispatcher depends on how each provider is scoped, not on this factory.
 * newInstance also lets callers build the use case directly from ready dependencies without any
 * providers.
 */
package com.talnonex.blink.account.registration;

import android.content.Context;

import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.common.account.auth.CredentialRepository;
import com.talnonex.blink.common.account.client.GetDeviceUniqueIdUseCase;
import com.talnonex.blink.notification.message.token.NotificationTokenDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Keeps no state besides the seven providers, so one factory can serve any number of get calls.
 */
public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<CredentialRepository> credentialRepositoryProvider;

  private final Provider<NotificationTokenDataSource> notificationTokenProvider;

  private final Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Supplies the Android Context handed to the use case; which Context it is depends on the
   * provider that is bound.
   */
  private final Provider<Context> appProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so instances come only from create; the parameter order is the same order get later
   * passes values on to newInstance.
   */
  private CreateAccountUseCase_Factory(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authApiProvider = authApiProvider;
    this.credentialRepositoryProvider = credentialRepositoryProvider;
    this.notificationTokenProvider = notificationTokenProvider;
    this.getDeviceUniqueIdProvider = getDeviceUniqueIdProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.appProvider = appProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, auth
    // API first and dispatcher last; a provider that throws stops construction before the later
    // ones are asked.
    return newInstance(authApiProvider.get(), credentialRepositoryProvider.get(), notificationTokenProvider.get(), getDeviceUniqueIdProvider.get(), accountRepositoryProvider.get(), appProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static CreateAccountUseCase_Factory create(Provider<AuthApi> authApiProvider,
      Provider<CredentialRepository> credentialRepositoryProvider,
      Provider<NotificationTokenDataSource> notificationTokenProvider,
      Provider<GetDeviceUniqueIdUseCase> getDeviceUniqueIdProvider,
      Provider<AccountRepository> accountRepositoryProvider, Provider<Context> appProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateAccountUseCase_Factory(authApiProvider, credentialRepositoryProvider, notificationTokenProvider, getDeviceUniqueIdProvider, accountRepositoryProvider, appProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the CreateAccountUseCase constructor exactly, since the values are
   * passed straight through unchanged.
   */
  public static CreateAccountUseCase newInstance(AuthApi authApi,
      CredentialRepository credentialRepository,
      NotificationTokenDataSource notificationToken,
      GetDeviceUniqueIdUseCase getDeviceUniqueId, AccountRepository accountRepository, Context app,
      CoroutineDispatcher ioDispatcher) {
    return new CreateAccountUseCase(authApi, credentialRepository, notificationToken, getDeviceUniqueId, accountRepository, app, ioDispatcher);
  }
}
