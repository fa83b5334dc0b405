/*
 * Supplies the key-set entry for SyncModuleFlowViewModel to Dagger. get delegates to provide,
 * which returns KeyModule.provide() boxed as a Boolean, and create always returns the same single
 * instance.
 */
package com.talnonex.blink.device.sync;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncModuleFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncModuleFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncModuleFlowViewModel_HiltModules.KeyModule.provide();
  }

  // The holder delays building the single instance until create first touches it, relying on the
  // JVM's lazy, thread-safe class initialization.
  private static final class InstanceHolder {
    static final SyncModuleFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncModuleFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
