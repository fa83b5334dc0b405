/*
 * Supplies KeyModule's key-set entry from one shared, stateless factory. create returns the single
 * instance held by InstanceHolder. get() and provide() both forward to KeyModule.provide(), so
 * every call yields true.
 */
package com.talnonex.blink.device.camera.zone;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivityZonesViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialized on first use, so INSTANCE is built once, when create is first
  // called.
  private static final class InstanceHolder {
    static final ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
