/*
 * Supplies the constant true from KeyModule.provide as a Dagger factory with a single shared
 * instance.
 */
package com.talnonex.blink.home.additionaltrial;

import dagger.internal.Factory;

public final class AdditionalTrialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdditionalTrialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdditionalTrialViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on first use of create, so INSTANCE is built once and then
   * reused.
   */
  private static final class InstanceHolder {
    static final AdditionalTrialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdditionalTrialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
