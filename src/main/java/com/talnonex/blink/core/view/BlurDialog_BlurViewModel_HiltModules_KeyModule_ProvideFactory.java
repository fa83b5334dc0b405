/*
 * Supplies the Boolean for KeyModule's key-set entry by delegating to KeyModule.provide(). One
 * shared factory instance is handed out by create().
 */
package com.talnonex.blink.core.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlurDialog_BlurViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlurDialog_BlurViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed before the null check, so this check always passes.
    return Preconditions.checkNotNullFromProvides(BlurDialog_BlurViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded, and INSTANCE built, only on the first create() call, and class
   * initialization guarantees a single instance across threads.
   */
  private static final class InstanceHolder {
    private static final BlurDialog_BlurViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlurDialog_BlurViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
