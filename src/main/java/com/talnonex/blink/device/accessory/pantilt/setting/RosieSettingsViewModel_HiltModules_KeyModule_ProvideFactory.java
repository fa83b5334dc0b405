/*
 * Exposes the key module's static provide method as a Dagger Factory of Boolean. create hands back
 * one shared instance from a holder class that the JVM initializes on first access, and get boxes
 * whatever provide delegates back.
 */
package com.talnonex.blink.device.accessory.pantilt.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RosieSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
