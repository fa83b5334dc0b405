/*
 * Exposes WhatsNewViewModel's KeyModule marker as a Boolean factory for Dagger. Having no inputs
 * or state, it is reached through one shared instance.
 */
package com.talnonex.blink.apphome.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true boxes to a non-null Boolean, so the null check never fails here.
    return Preconditions.checkNotNullFromProvides(WhatsNewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class initialisation on first access builds the single instance once.
   */
  private static final class InstanceHolder {
    private static final WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
