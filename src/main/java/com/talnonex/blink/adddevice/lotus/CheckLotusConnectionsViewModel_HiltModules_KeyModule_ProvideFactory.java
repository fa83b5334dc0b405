/*
 * Exposes KeyModule's constant true as a Dagger factory. create() returns a single shared
 * instance, and get() boxes what provide() returns, so every call gives true.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckLotusConnectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckLotusConnectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckLotusConnectionsViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: the shared instance is created on the first create() call, using Java's
  // thread-safe class initialization instead of explicit locking.
  private static final class InstanceHolder {
    static final CheckLotusConnectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckLotusConnectionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
