/*
 * Creates BiometricRepository instances for Dagger from a BiometricManager provider and a
 * SharedPreferences provider. get resolves both providers and calls the constructor, while
 * newInstance takes ready values directly.
 */
package com.talnonex.blink.account.auth.biometric;

import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BiometricRepository_Factory implements Factory<BiometricRepository> {
  private final Provider<BiometricManager> biometricManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  // Private, so create is the only way to get a factory.
  private BiometricRepository_Factory(Provider<BiometricManager> biometricManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BiometricRepository get() {
    // The manager is read first, then the preferences, matching the constructor's argument order;
    // each call yields a new repository.
    return newInstance(biometricManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static BiometricRepository_Factory create(
      Provider<BiometricManager> biometricManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BiometricRepository_Factory(biometricManagerProvider, sharedPreferencesProvider);
  }

  public static BiometricRepository newInstance(BiometricManager biometricManager,
      SharedPreferences sharedPreferences) {
    return new BiometricRepository(biometricManager, sharedPreferences);
  }
}
