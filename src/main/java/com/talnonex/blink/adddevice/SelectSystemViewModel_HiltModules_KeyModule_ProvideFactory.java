/*
 * Provides the key-set entry for SelectSystemViewModel by delegating to KeyModule.provide(), which
 * returns true.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;

public final class SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the holder class is initialized on its first use, which the JVM
    // makes lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectSystemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holding the instance in a nested class delays its creation until create() first touches
   * INSTANCE.
   */
  private static final class InstanceHolder {
    static final SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
