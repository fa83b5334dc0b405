/*
 * Dagger factory for KeyModule's boolean marker. get and the static provide both delegate to
 * KeyModule.provide. create returns one shared instance kept in InstanceHolder, which is loaded on
 * first use.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

public final class MechanicalTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MechanicalTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MechanicalTestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create, so every create call
   * returns the same object.
   */
  private static final class InstanceHolder {
    static final MechanicalTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MechanicalTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
