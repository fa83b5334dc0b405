/*
 * Supplies the HttpLoggingInterceptor built by WebServiceModule's static
 * providesHttpLoggingInterceptor, and throws if that method returns null. The factory has no
 * inputs or state, so create hands back one shared instance.
 */
package com.talnonex.blink.core.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class WebServiceModule_ProvidesHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    // Each call runs the module method again, so reuse of a single interceptor depends on the
    // component's scoping.
    return providesHttpLoggingInterceptor();
  }

  public static WebServiceModule_ProvidesHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final WebServiceModule_ProvidesHttpLoggingInterceptorFactory INSTANCE = new WebServiceModule_ProvidesHttpLoggingInterceptorFactory();
  }
}
