/*
 * Builds TierRepository instances for Dagger from two providers, one for plain SharedPreferences
 * and one for EncryptedSharedPreferences. get() pulls a value from each provider at call time and
 * hands both to newInstance, which calls the constructor, while create() only wraps the providers
 * and resolves nothing.
 */
package com.talnonex.blink.core.network.tier;

import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierRepository_Factory implements Factory<TierRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider;

  public TierRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
  }

  @Override
  public TierRepository get() {
    // The providers are read on every call, never at construction, so each get() yields a new
    // TierRepository built from whatever the providers return at that moment.
    return newInstance(sharedPreferencesProvider.get(), encryptedSharedPreferencesProvider.get());
  }

  public static TierRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EncryptedSharedPreferences> encryptedSharedPreferencesProvider) {
    return new TierRepository_Factory(sharedPreferencesProvider, encryptedSharedPreferencesProvider);
  }

  public static TierRepository newInstance(SharedPreferences sharedPreferences,
      EncryptedSharedPreferences encryptedSharedPreferences) {
    return new TierRepository(sharedPreferences, encryptedSharedPreferences);
  }
}
