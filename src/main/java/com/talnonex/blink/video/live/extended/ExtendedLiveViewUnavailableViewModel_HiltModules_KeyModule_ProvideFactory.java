/*
 * Supplies KeyModule's key-set entry to Dagger: get and the static provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.talnonex.blink.video.live.extended;

import dagger.internal.Factory;

public final class ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExtendedLiveViewUnavailableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single shared instance until create first touches it,
   * which relies on JVM class initialization.
   */
  private static final class InstanceHolder {
    static final ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
