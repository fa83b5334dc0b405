/*
 * Wraps KeyModule.provide, which returns true, as a Dagger Factory<Boolean>; get and provide both
 * forward to it.
 */
package com.talnonex.blink.device.wifi.discover;

import dagger.internal.Factory;

public final class DiscoverDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverDeviceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * JVM class initialisation builds INSTANCE once, on the first create call.
   */
  private static final class InstanceHolder {
    static final DiscoverDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
