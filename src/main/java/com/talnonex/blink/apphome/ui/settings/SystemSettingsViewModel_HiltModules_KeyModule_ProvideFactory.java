/*
 * Supplies KeyModule's true marker as a boxed Boolean through Dagger's Factory interface. The
 * factory holds no state, so create returns one shared instance.
 */
package com.talnonex.blink.apphome.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The module returns a primitive boolean, which boxes to a non-null Boolean, so this check
    // always passes.
    return Preconditions.checkNotNullFromProvides(SystemSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create call, which builds the instance exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
