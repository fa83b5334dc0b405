/*
 * Supplies the constant true from KeyModule.provide as a boxed Boolean. It has no dependencies, so
 * it shares one instance.
 */
package com.talnonex.blink.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntegratedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IntegratedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder builds that single instance lazily, on the first call to create(), when the
    // JVM initializes the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(IntegratedClipPlayerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IntegratedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntegratedClipPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
