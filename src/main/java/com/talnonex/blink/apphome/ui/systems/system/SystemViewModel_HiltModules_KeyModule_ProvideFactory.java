/*
 * Dagger factory for a Boolean binding: get() boxes what the static provide() returns, and
 * provide() forwards to SystemViewModel_HiltModules.KeyModule.provide().
 */
package com.talnonex.blink.apphome.ui.systems.system;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class SystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so every create() call shares one instance, built when the holder
    // class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
