/*
 * Supplies the key-set entry's value. One shared factory instance is returned by create, and get
 * and the static provide both delegate to KeyModule.provide, which returns true.
 */
package com.talnonex.blink.device.wifi.connect;

import dagger.internal.Factory;

public final class ConnectToWifiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectToWifiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectToWifiViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, on the first call to create.
   */
  private static final class InstanceHolder {
    static final ConnectToWifiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectToWifiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
