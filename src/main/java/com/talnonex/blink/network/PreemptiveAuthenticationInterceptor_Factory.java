/*
 * Builds PreemptiveAuthenticationInterceptor objects whose only input is a LoginManager, given as
 * a Lazy so the LoginManager is resolved only when the interceptor first needs it.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.utils.LoginManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreemptiveAuthenticationInterceptor_Factory implements Factory<PreemptiveAuthenticationInterceptor> {
  private final Provider<LoginManager> loginManagerLazyProvider;

  public PreemptiveAuthenticationInterceptor_Factory(
      Provider<LoginManager> loginManagerLazyProvider) {
    this.loginManagerLazyProvider = loginManagerLazyProvider;
  }

  @Override
  public PreemptiveAuthenticationInterceptor get() {
    // Each call wraps the provider in a new DoubleCheck Lazy, which fetches from the provider at
    // most once and then reuses that value.
    return newInstance(DoubleCheck.lazy(loginManagerLazyProvider));
  }

  public static PreemptiveAuthenticationInterceptor_Factory create(
      Provider<LoginManager> loginManagerLazyProvider) {
    return new PreemptiveAuthenticationInterceptor_Factory(loginManagerLazyProvider);
  }

  /**
   * newInstance takes an existing Lazy, so callers that already hold one can skip the provider
   * wrapping that get does.
   */
  public static PreemptiveAuthenticationInterceptor newInstance(
      Lazy<LoginManager> loginManagerLazy) {
    return new PreemptiveAuthenticationInterceptor(loginManagerLazy);
  }
}
