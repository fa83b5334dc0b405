/*
 * Supplies Dagger with the Boolean from ClipListViewModel_HiltModules.KeyModule.provide(), which
 * both get() and the static provide() delegate to.
 */
package com.talnonex.blink.video.clip;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class ClipListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClipListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ClipListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class postpones creating the single shared factory until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final ClipListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
