/*
 * Supplies the Boolean for the view model's key set entry by delegating to KeyModule.provide,
 * which always returns true.
 */
package com.talnonex.blink.settings.privacy;

import dagger.internal.Factory;

public final class ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance that the holder class creates on first use; the factory has no
    // state of its own.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
