/*
 * Supplies the Boolean entry contributed by KeyModule.provide, through one shared factory
 * instance.
 */
package com.talnonex.blink.core.view;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlurDialogFragment_BlurViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlurDialogFragment_BlurViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean result is boxed before the null check, so the check always passes and the value
    // is true.
    return Preconditions.checkNotNullFromProvides(BlurDialogFragment_BlurViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final BlurDialogFragment_BlurViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlurDialogFragment_BlurViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
