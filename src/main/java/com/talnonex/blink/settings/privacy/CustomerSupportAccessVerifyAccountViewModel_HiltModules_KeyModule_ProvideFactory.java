/*
 * Supplies the Boolean for the verify-account view model's key set entry by delegating to
 * KeyModule.provide, which always returns true.
 */
package com.talnonex.blink.settings.privacy;

import dagger.internal.Factory;

public final class CustomerSupportAccessVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomerSupportAccessVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first use; the factory keeps no
    // state, so sharing it is enough.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomerSupportAccessVerifyAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomerSupportAccessVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerSupportAccessVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
