/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. The module method is static and
 * stateless, so create returns one shared instance held in a nested holder class, built on the
 * first call to create.
 */
package com.talnonex.blink.adddevice.batteryextensionpack;

import dagger.internal.Factory;

public final class AddBatteryExtensionPackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddBatteryExtensionPackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddBatteryExtensionPackViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddBatteryExtensionPackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddBatteryExtensionPackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
