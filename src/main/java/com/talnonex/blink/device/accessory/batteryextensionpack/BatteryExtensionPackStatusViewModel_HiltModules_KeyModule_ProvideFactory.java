/*
 * Dagger factory for KeyModule.provide: get and the static provide both return the module's
 * constant true. create hands out one shared instance held in the lazily initialised
 * InstanceHolder class, which works because the factory keeps no state.
 */
package com.talnonex.blink.device.accessory.batteryextensionpack;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BatteryExtensionPackStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatteryExtensionPackStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatteryExtensionPackStatusViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BatteryExtensionPackStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatteryExtensionPackStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
