/*
 * Dagger factory for KeyModule's boolean. create returns one shared instance held in a nested
 * class, which the JVM initializes lazily, on first access, exactly once.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

public final class PlansSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlansSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlansSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PlansSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
