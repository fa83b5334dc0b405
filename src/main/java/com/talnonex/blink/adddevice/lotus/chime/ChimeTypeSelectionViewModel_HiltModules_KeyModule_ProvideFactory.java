/*
 * Dagger factory for KeyModule's boolean: create returns one shared instance kept in a holder
 * class, and get passes through provide to KeyModule.provide, so it yields true.
 */
package com.talnonex.blink.adddevice.lotus.chime;

import dagger.internal.Factory;

public final class ChimeTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChimeTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChimeTypeSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder the first time create touches it, giving a single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final ChimeTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChimeTypeSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
