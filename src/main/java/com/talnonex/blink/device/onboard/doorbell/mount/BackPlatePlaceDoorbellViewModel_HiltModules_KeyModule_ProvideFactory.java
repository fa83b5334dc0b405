/*
 * Supplies the Boolean for the KeyModule key-set entry by delegating to KeyModule.provide, which
 * returns true. create hands out one shared instance held in InstanceHolder.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;

public final class BackPlatePlaceDoorbellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BackPlatePlaceDoorbellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BackPlatePlaceDoorbellViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized on the first create call, so the single
     * instance is built lazily and only once.
     */
    static final BackPlatePlaceDoorbellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackPlatePlaceDoorbellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
