/*
 * Supplies the key-set marker value for LiveViewV2ViewModel by delegating every call to
 * KeyModule.provide().
 */
package com.talnonex.blink.video.live;

import dagger.internal.Factory;

public final class LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the holder class creates lazily on first use.
   */
  public static LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LiveViewV2ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewV2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
