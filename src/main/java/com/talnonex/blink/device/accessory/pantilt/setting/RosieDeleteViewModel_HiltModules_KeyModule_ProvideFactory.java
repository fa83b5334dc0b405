/*
 * Supplies the KeyModule's true, boxed, as a Dagger Factory; create() hands out one shared
 * instance.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RosieDeleteViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until create() first touches it, and JVM
  // class initialization runs that creation only once.
  private static final class InstanceHolder {
    static final RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieDeleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
