/*
 * Dagger factory for KeyModule's boolean entry. It holds no state, so create returns one shared
 * instance. get boxes the true returned by KeyModule.provide.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

public final class LotusConnectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotusConnectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotusConnectedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first reads it, and JVM class initialization
   * runs that once.
   */
  private static final class InstanceHolder {
    static final LotusConnectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotusConnectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
