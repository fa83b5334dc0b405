/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean and delegates to the module. create()
 * always returns one stateless instance, held in a nested class that is initialised on first use.
 */
package com.talnonex.blink.device.onboard.serial;

import dagger.internal.Factory;

public final class QrCodeLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QrCodeLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QrCodeLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final QrCodeLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
