/*
 * Supplies the KeyModule's true flag to Dagger as a Boolean factory. create returns one shared
 * instance from a nested holder class, which the JVM initializes on first use. get and provide
 * both delegate to KeyModule.provide, so every call yields true.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdjustChimeConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdjustChimeConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdjustChimeConfigViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AdjustChimeConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdjustChimeConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
