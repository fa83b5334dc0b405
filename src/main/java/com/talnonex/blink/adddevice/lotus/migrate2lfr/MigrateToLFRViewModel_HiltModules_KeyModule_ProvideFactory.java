/*
 * Adapts MigrateToLFRViewModel's KeyModule.provide() to Dagger's Factory interface. The static
 * provide() can be called without an instance, while get() serves callers that hold the factory.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class MigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MigrateToLFRViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access from create(), which gives one shared factory that
   * is built lazily.
   */
  private static final class InstanceHolder {
    static final MigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MigrateToLFRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
