/*
 * Supplies the key-set entry's value. One shared factory instance is returned by create, and get
 * and the static provide both delegate to KeyModule.provide, which returns true.
 */
package com.talnonex.blink.device.sync;

import dagger.internal.Factory;

public final class SyncModuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncModuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncModuleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, on the first call to create.
   */
  private static final class InstanceHolder {
    static final SyncModuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncModuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
