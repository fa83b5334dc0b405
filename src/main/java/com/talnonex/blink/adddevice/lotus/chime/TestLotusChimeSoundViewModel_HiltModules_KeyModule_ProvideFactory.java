/*
 * Dagger factory that returns the Boolean from KeyModule.provide. create returns one shared
 * instance, and the nested holder class builds it only on first use.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import dagger.internal.Factory;

public final class TestLotusChimeSoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TestLotusChimeSoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TestLotusChimeSoundViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TestLotusChimeSoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TestLotusChimeSoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
