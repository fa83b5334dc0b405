/*
 * Supplies BiometricLockUtil to Dagger by taking a BiometricManager from its provider and passing
 * it to the constructor on each get call.
 */
package com.talnonex.blink.utils;

import androidx.biometric.BiometricManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BiometricLockUtil_Factory implements Factory<BiometricLockUtil> {
  private final Provider<BiometricManager> biometricManagerProvider;

  private BiometricLockUtil_Factory(Provider<BiometricManager> biometricManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
  }

  @Override
  public BiometricLockUtil get() {
    return newInstance(biometricManagerProvider.get());
  }

  public static BiometricLockUtil_Factory create(
      Provider<BiometricManager> biometricManagerProvider) {
    return new BiometricLockUtil_Factory(biometricManagerProvider);
  }

  /**
   * Builds the util directly from a BiometricManager already in hand, without going through a
   * provider.
   */
  public static BiometricLockUtil newInstance(BiometricManager biometricManager) {
    return new BiometricLockUtil(biometricManager);
  }
}
