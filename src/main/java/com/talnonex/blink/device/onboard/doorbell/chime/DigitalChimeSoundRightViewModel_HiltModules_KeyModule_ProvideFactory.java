/*
 * Supplies the key-set entry for the view model: get delegates to the static provide, which
 * returns KeyModule's constant true. create returns one shared instance held in a nested class, so
 * it is built lazily on first use under the JVM's class-initialization rules.
 */
package com.talnonex.blink.device.onboard.doorbell.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DigitalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DigitalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DigitalChimeSoundRightViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DigitalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalChimeSoundRightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
