/*
 * Supplies KeyModule's Boolean entry through one shared factory instance. Both get and provide
 * return KeyModule.provide(), which is always true. create() hands out the same holder instance
 * each time and never builds a new one.
 */
package com.talnonex.blink.device.onboard.doorbell.add;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddDoorbellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDoorbellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDoorbellViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class is first initialised when create() reads INSTANCE. Class initialisation
  // builds the factory once, and without extra locking.
  private static final class InstanceHolder {
    static final AddDoorbellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDoorbellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
