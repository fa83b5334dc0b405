/*
 * Serves the key-set flag as a Factory<Boolean>: get() delegates to KeyModule.provide(), which
 * returns true. create() hands out one shared instance held in a nested class that is initialised
 * on first access.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import dagger.internal.Factory;

public final class PowerAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PowerAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PowerAnalysisViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PowerAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PowerAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
