/*
 * Supplies KeyModule's boolean as a Factory. get() boxes the value from provide(), which delegates
 * to KeyModule.provide(), and create() returns one shared instance.
 */
package com.talnonex.blink.settings.subscription.basic;

import dagger.internal.Factory;

public final class SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectDeviceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create() first touches it, relying
   * on class initialization to run once.
   */
  private static final class InstanceHolder {
    static final SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
