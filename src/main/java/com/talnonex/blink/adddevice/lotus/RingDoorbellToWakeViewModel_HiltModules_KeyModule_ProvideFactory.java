/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get and the static provide both
 * forward to the module and return its constant true. create always hands back the one shared
 * instance.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RingDoorbellToWakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RingDoorbellToWakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RingDoorbellToWakeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is loaded the first time create runs, so INSTANCE is built then; the JVM
  // initialises it exactly once even under concurrent calls.
  private static final class InstanceHolder {
    static final RingDoorbellToWakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RingDoorbellToWakeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
