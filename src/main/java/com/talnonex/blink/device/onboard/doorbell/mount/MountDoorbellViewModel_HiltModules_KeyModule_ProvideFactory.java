/*
 * Exposes KeyModule.provide as a Dagger factory. create returns one shared instance, get boxes the
 * boolean result, and the static provide forwards to the module method.
 */
package com.talnonex.blink.device.onboard.doorbell.mount;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MountDoorbellViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MountDoorbellViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MountDoorbellViewModel_HiltModules.KeyModule.provide();
  }

  // Created lazily the first time create touches the holder.
  private static final class InstanceHolder {
    static final MountDoorbellViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MountDoorbellViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
