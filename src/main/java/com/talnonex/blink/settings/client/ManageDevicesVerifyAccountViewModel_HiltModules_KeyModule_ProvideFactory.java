/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for the key set map entry. create always
 * hands back the single instance held in InstanceHolder, which is built on first access, and get
 * boxes the true value that provide returns.
 */
package com.talnonex.blink.settings.client;

import dagger.internal.Factory;

public final class ManageDevicesVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageDevicesVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageDevicesVerifyAccountViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageDevicesVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDevicesVerifyAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
