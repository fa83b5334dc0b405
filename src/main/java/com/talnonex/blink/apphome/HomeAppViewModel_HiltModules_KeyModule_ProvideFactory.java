/*
 * Wraps KeyModule.provide() as a Dagger Factory: create() hands out one shared instance, and get()
 * boxes the constant true that provide() returns.
 */
package com.talnonex.blink.apphome;

import dagger.internal.Factory;

public final class HomeAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomeAppViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the JVM creates INSTANCE once, on first use by create().
   */
  private static final class InstanceHolder {
    private static final HomeAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
