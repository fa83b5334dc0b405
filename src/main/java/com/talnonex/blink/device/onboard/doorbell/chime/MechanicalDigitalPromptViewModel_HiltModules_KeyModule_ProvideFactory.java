/*
 * Dagger factory that returns the key-set flag from KeyModule.provide, with one shared factory
 * instance handed out by create.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MechanicalDigitalPromptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean for the Factory interface.
    return provide();
  }

  public static MechanicalDigitalPromptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MechanicalDigitalPromptViewModel_HiltModules.KeyModule.provide();
  }

  // The holder creates INSTANCE on the first call to create, and JVM class initialization makes
  // this happen exactly once.
  private static final class InstanceHolder {
    static final MechanicalDigitalPromptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MechanicalDigitalPromptViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
