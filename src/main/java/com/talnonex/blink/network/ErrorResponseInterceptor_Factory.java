/*
 * Builds ErrorResponseInterceptor objects from a Gson and a LoginManager. get obtains the Gson at
 * once but wraps the LoginManager provider in a Lazy, so the LoginManager is only resolved when
 * the interceptor first asks the Lazy for it.
 */
package com.talnonex.blink.network;

import com.google.gson.Gson;
import com.talnonex.blink.utils.LoginManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorResponseInterceptor_Factory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Gson> gsonProvider;

  /**
   * Holds a plain Provider; it is turned into a Lazy only inside get.
   */
  private final Provider<LoginManager> loginManagerLazyProvider;

  public ErrorResponseInterceptor_Factory(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerLazyProvider) {
    this.gsonProvider = gsonProvider;
    this.loginManagerLazyProvider = loginManagerLazyProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    // DoubleCheck.lazy makes a Lazy that calls the provider at most once and then keeps the value;
    // a new Lazy is built per interceptor, so each interceptor resolves the LoginManager on its
    // own.
    return newInstance(gsonProvider.get(), DoubleCheck.lazy(loginManagerLazyProvider));
  }

  public static ErrorResponseInterceptor_Factory create(Provider<Gson> gsonProvider,
      Provider<LoginManager> loginManagerLazyProvider) {
    return new ErrorResponseInterceptor_Factory(gsonProvider, loginManagerLazyProvider);
  }

  public static ErrorResponseInterceptor newInstance(Gson gson,
      Lazy<LoginManager> loginManagerLazy) {
    return new ErrorResponseInterceptor(gson, loginManagerLazy);
  }
}
