/*
 * Exposes KeyModule.provide as a Factory<Boolean>: get boxes the true that provide returns, and
 * create always hands back one shared instance.
 */
package com.talnonex.blink.apphome.ui.account.plans;

import dagger.internal.Factory;

public final class ManagePlansViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManagePlansViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManagePlansViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first reads it, and class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ManagePlansViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePlansViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
