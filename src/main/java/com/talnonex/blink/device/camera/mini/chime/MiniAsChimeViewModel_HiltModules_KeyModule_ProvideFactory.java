/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the key-set entry can be requested
 * like any binding. create returns one shared instance from a holder class initialized on first
 * use, and get boxes provide's result, which is always true.
 */
package com.talnonex.blink.device.camera.mini.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MiniAsChimeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiniAsChimeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
