/*
 * Dagger Factory for KeyModule's Boolean. create always returns one shared instance, held by
 * InstanceHolder. get boxes the result of provide, which delegates to KeyModule.provide and so is
 * always true.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

public final class MechanicalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MechanicalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MechanicalChimeSoundRightViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class only on first access, so INSTANCE is built when create
   * is first called.
   */
  private static final class InstanceHolder {
    static final MechanicalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MechanicalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
