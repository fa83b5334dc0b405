/*
 * Exposes KeyModule's map value for TooltipViewModel as a Dagger Factory. get and provide both
 * delegate to KeyModule.provide, and create returns one shared instance, built lazily in a nested
 * holder class.
 */
package com.talnonex.blink.apphome.ui.popup;

import dagger.internal.Factory;

public final class TooltipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TooltipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TooltipViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TooltipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TooltipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
