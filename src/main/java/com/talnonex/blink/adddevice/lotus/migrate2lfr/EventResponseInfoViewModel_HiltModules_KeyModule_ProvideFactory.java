/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * kept in a holder class, and get delegates to the static provide, which always yields true.
 */
package com.talnonex.blink.adddevice.lotus.migrate2lfr;

import dagger.internal.Factory;

public final class EventResponseInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventResponseInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventResponseInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building the instance until create first touches it, and class
   * initialisation runs that construction once.
   */
  private static final class InstanceHolder {
    static final EventResponseInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventResponseInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
