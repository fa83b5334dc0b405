/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean, so get() always yields true. create()
 * hands out a single shared instance from a holder class that the JVM initializes on first use.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

public final class GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GrantCustomerSupportAccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrantCustomerSupportAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
