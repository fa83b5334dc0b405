/*
 * Supplies the constant true that KeyModule contributes for DigitalTestViewModel's key. create
 * returns one shared instance, held in a nested class so it is built only when create is first
 * called. get simply forwards to KeyModule.provide.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalTestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalTestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalTestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigitalTestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalTestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
