/*
 * Builds PreferencesRepository instances for Dagger. get asks the Context provider for a value on
 * every call and hands it to newInstance, so each get yields a new repository; newInstance also
 * lets callers build one from a Context directly.
 */
package com.talnonex.blink.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<Context> appProvider;

  public PreferencesRepository_Factory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesRepository get() {
    return newInstance(appProvider.get());
  }

  public static PreferencesRepository_Factory create(Provider<Context> appProvider) {
    return new PreferencesRepository_Factory(appProvider);
  }

  public static PreferencesRepository newInstance(Context app) {
    return new PreferencesRepository(app);
  }
}
