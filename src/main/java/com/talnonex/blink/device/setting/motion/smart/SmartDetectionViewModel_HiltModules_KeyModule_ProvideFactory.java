/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both delegate
 * to it, so every call returns true. create always returns one shared instance. That instance
 * lives in a nested holder class, which the JVM initializes lazily and thread-safely on first
 * access.
 */
package com.talnonex.blink.device.setting.motion.smart;

import dagger.internal.Factory;

public final class SmartDetectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static SmartDetectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmartDetectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SmartDetectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmartDetectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
