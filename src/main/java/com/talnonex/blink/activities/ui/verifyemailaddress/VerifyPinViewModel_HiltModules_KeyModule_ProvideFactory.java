/*
 * Factory for KeyModule's Boolean entry. It keeps no state, so one shared instance serves every
 * create call.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import dagger.internal.Factory;

public final class VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyPinViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers building the shared instance until create first touches it, relying on JVM class
   * initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
