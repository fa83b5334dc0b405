/*
 * Supplies the boolean map entry for SystemPagerViewModel as a stateless factory whose get() boxes
 * the value from KeyModule.provide().
 */
package com.talnonex.blink.apphome.ui.systems;

import dagger.internal.Factory;

public final class SystemPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemPagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemPagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class initialises on first access, so the single shared instance is created lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    static final SystemPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
