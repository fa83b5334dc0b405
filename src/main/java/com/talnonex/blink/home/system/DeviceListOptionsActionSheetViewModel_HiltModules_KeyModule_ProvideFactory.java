/*
 * A Dagger Factory for KeyModule's marker entry: get() boxes the true returned by
 * KeyModule.provide, and create returns one shared instance held in a lazily loaded holder class.
 */
package com.talnonex.blink.home.system;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceListOptionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceListOptionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same stateless instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceListOptionsActionSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on its first access, and JVM class initialisation creates
  // INSTANCE exactly once, even under concurrent calls.
  private static final class InstanceHolder {
    static final DeviceListOptionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceListOptionsActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
