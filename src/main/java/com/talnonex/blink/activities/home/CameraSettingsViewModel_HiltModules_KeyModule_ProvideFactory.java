/*
 * Supplies KeyModule's boolean to Dagger as a Factory<Boolean>. create hands out one shared
 * factory instance, and get delegates to provide, which passes the module's result through
 * Dagger's not-null check.
 */
package com.talnonex.blink.activities.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(CameraSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created lazily on the first create call, and class initialization
   * makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
