/*
 * A stateless factory that returns true for the KeyModule key-set entry, shared through one lazily
 * created instance.
 */
package com.talnonex.blink.common.device.camera.zone;

import dagger.internal.Factory;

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

  /**
   * The JVM creates INSTANCE when create() first touches this holder, and it is shared afterwards.
   */
  private static final class InstanceHolder {
    private static final ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityZonesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
