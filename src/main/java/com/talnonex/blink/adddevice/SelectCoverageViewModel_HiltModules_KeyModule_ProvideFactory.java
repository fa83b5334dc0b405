/*
 * Dagger factory for KeyModule.provide, which always yields true. create hands out one shared
 * instance.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;

public final class SelectCoverageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectCoverageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectCoverageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created lazily and thread-safely through class initialization, on the
   * first create call.
   */
  private static final class InstanceHolder {
    static final SelectCoverageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCoverageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
