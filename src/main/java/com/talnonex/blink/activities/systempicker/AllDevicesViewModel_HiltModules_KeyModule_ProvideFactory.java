/*
 * Supplies the constant from KeyModule.provide() through a Factory, and shares one stateless
 * instance of the factory.
 */
package com.talnonex.blink.activities.systempicker;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result, since Factory<Boolean> has to return an object.
  @Override
  public Boolean get() {
    return provide();
  }

  // The holder class is initialised on first access, so the shared instance is created lazily and
  // exactly once under JVM class-init rules.
  public static AllDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllDevicesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AllDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
