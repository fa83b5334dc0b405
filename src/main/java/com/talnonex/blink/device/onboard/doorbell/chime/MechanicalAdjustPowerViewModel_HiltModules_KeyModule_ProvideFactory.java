/*
 * Supplies KeyModule's constant true as a Dagger Factory<Boolean>. create returns one shared
 * instance, held in a nested holder class that the JVM initializes only on first access. get
 * simply delegates to provide.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MechanicalAdjustPowerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MechanicalAdjustPowerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MechanicalAdjustPowerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MechanicalAdjustPowerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MechanicalAdjustPowerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
