/*
 * Builds AuthenticationRequiredInterceptor objects, which need no dependencies, through one shared
 * factory.
 */
package com.talnonex.blink.network;

import dagger.internal.Factory;

public final class AuthenticationRequiredInterceptor_Factory implements Factory<AuthenticationRequiredInterceptor> {
  @Override
  public AuthenticationRequiredInterceptor get() {
    return newInstance();
  }

  public static AuthenticationRequiredInterceptor_Factory create() {
    // The holder class is initialised only on first use, so the single factory is created when
    // create first runs, while get still makes a new interceptor every time.
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationRequiredInterceptor newInstance() {
    return new AuthenticationRequiredInterceptor();
  }

  private static final class InstanceHolder {
    private static final AuthenticationRequiredInterceptor_Factory INSTANCE = new AuthenticationRequiredInterceptor_Factory();
  }
}
