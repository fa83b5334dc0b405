/*
 * Builds BlurDialogFragment.BlurViewModel objects for Dagger. The constructor stores three
 * providers. Each get() call asks them for an AuthApi, a LoginManager and a Context and passes the
 * three to newInstance, which runs the view model constructor. The static create and newInstance
 * let callers build the factory, or the view model, without an existing factory.
 */
package com.talnonex.blink.core.view;

import android.content.Context;

import com.talnonex.blink.common.account.auth.AuthApi;
import com.talnonex.blink.utils.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlurDialogFragment_BlurViewModel_Factory implements Factory<BlurDialogFragment.BlurViewModel> {
  /**
   * Held as a provider and not as a value, so no AuthApi is obtained until get() runs.
   */
  private final Provider<AuthApi> authApiProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<Context> appContextProvider;

  public BlurDialogFragment_BlurViewModel_Factory(Provider<AuthApi> authApiProvider,
      Provider<LoginManager> loginManagerProvider, Provider<Context> appContextProvider) {
    this.authApiProvider = authApiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public BlurDialogFragment.BlurViewModel get() {
    // The providers are asked on every call. Whether each call gets new or shared objects depends
    // on how those providers are scoped.
    return newInstance(authApiProvider.get(), loginManagerProvider.get(), appContextProvider.get());
  }

  public static BlurDialogFragment_BlurViewModel_Factory create(
      Provider<AuthApi> authApiProvider, Provider<LoginManager> loginManagerProvider,
      Provider<Context> appContextProvider) {
    return new BlurDialogFragment_BlurViewModel_Factory(authApiProvider, loginManagerProvider, appContextProvider);
  }

  /**
   * Arguments go straight to the constructor in the same order, authApi, loginManager, appContext,
   * so a change to the view model's constructor must be matched here.
   */
  public static BlurDialogFragment.BlurViewModel newInstance(AuthApi authApi,
      LoginManager loginManager, Context appContext) {
    return new BlurDialogFragment.BlurViewModel(authApi, loginManager, appContext);
  }
}
