/*
 * Builds BlurDialog.BlurViewModel instances from four injected providers: the account repository,
 * auth API, login manager and shared-preferences wrapper. get() asks each provider for a value and
 * passes the four to newInstance, which calls the view model constructor. create is a static way
 * to build the factory from the same four providers.
 */
package com.talnonex.blink.core.view;

import com.talnonex.blink.account.auth.AuthApi;
import com.talnonex.blink.common.account.AccountRepository;
import com.talnonex.blink.prefs.SharedPrefsWrapper;
import com.talnonex.blink.utils.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlurDialog_BlurViewModel_Factory implements Factory<BlurDialog.BlurViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider;

  public BlurDialog_BlurViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthApi> authApiProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.authApiProvider = authApiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.sharedPrefsWrapperProvider = sharedPrefsWrapperProvider;
  }

  @Override
  public BlurDialog.BlurViewModel get() {
    // The providers are queried on every call, in constructor order, so each call returns a new
    // view model, and whether its dependencies are shared depends on how each provider is scoped.
    return newInstance(accountRepositoryProvider.get(), authApiProvider.get(), loginManagerProvider.get(), sharedPrefsWrapperProvider.get());
  }

  public static BlurDialog_BlurViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AuthApi> authApiProvider, Provider<LoginManager> loginManagerProvider,
      Provider<SharedPrefsWrapper> sharedPrefsWrapperProvider) {
    return new BlurDialog_BlurViewModel_Factory(accountRepositoryProvider, authApiProvider, loginManagerProvider, sharedPrefsWrapperProvider);
  }

  public static BlurDialog.BlurViewModel newInstance(AccountRepository accountRepository, AuthApi authApi,
      LoginManager loginManager, SharedPrefsWrapper sharedPrefsWrapper) {
    // The argument order here has to match the BlurViewModel constructor, because both take four
    // differently typed values in a fixed sequence.
    return new BlurDialog.BlurViewModel(accountRepository, authApi, loginManager, sharedPrefsWrapper);
  }
}
