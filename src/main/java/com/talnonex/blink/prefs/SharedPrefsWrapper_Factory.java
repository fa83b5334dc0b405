/*
 * Builds a new SharedPrefsWrapper on each get() call from the context the stored provider returns
 * at that moment. create() makes a new factory per call, and newInstance lets callers pass a
 * context directly.
 */
package com.talnonex.blink.prefs;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPrefsWrapper_Factory implements Factory<SharedPrefsWrapper> {
  private final Provider<Context> appContextProvider;

  private SharedPrefsWrapper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPrefsWrapper get() {
    return newInstance(appContextProvider.get());
  }

  public static SharedPrefsWrapper_Factory create(Provider<Context> appContextProvider) {
    return new SharedPrefsWrapper_Factory(appContextProvider);
  }

  public static SharedPrefsWrapper newInstance(Context appContext) {
    return new SharedPrefsWrapper(appContext);
  }
}
