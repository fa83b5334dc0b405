/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, so get() always yields true.
 * create() returns one shared instance from a nested holder class, which the JVM builds lazily on
 * first access.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

public final class ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactPreferencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactPreferencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
