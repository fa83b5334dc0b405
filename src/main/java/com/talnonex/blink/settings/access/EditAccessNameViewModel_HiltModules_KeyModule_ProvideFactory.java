/*
 * Supplies KeyModule's constant true as a Factory<Boolean>; create returns one shared instance
 * kept in a nested holder class that is loaded on first use, and get delegates to the static
 * provide, so every call yields true.
 */
package com.talnonex.blink.settings.access;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAccessNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAccessNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditAccessNameViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EditAccessNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAccessNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
