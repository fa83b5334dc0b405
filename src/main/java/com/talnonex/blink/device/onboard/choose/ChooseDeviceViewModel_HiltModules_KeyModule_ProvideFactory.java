/*
 * Supplies the KeyModule boolean through one shared instance, kept in a holder class that is
 * loaded lazily. Both get and the static provide return the value of KeyModule.provide(), which is
 * true.
 */
package com.talnonex.blink.device.onboard.choose;

import dagger.internal.Factory;

public final class ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChooseDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
