/*
 * Supplies KeyModule's key-set entry: get and the static provide both forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.talnonex.blink.device.wifi.select;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectWifiViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class creates the single instance when create first touches it, relying on JVM class
  // initialization.
  private static final class InstanceHolder {
    private static final SelectWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectWifiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
