/*
 * Wraps KeyModule.provide(), which returns the constant true, as a Dagger Factory<Boolean>. get()
 * boxes that value on each call, and create() always returns the one instance built by the holder.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class SharedMigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SharedMigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SharedMigrateToLFRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final SharedMigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SharedMigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
