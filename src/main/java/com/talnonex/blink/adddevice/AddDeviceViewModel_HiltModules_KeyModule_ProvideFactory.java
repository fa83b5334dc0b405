/*
 * Exposes the view model's key-module provider as a Dagger Factory: get() boxes what provide()
 * returns, and create() hands every caller the same instance.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddDeviceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder puts off building that instance until create() first runs, and class
   * initialization makes sure it happens once.
   */
  private static final class InstanceHolder {
    static final AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
