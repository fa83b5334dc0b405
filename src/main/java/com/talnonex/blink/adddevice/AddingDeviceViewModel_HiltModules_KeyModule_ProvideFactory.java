/*
 * Wraps KeyModule.provide as a Factory of Boolean for the key-set entry. create returns one shared
 * instance held in a nested class, which the JVM initialises on first access. get boxes the true
 * value that provide returns.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddingDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddingDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddingDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddingDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddingDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
