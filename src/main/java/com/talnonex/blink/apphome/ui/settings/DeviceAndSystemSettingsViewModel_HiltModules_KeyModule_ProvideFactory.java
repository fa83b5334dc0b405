/*
 * Dagger Factory that supplies KeyModule's key-set Boolean. get() calls provide(), which wraps
 * KeyModule.provide() in checkNotNullFromProvides, while create() always returns the same
 * holder-kept instance.
 */
package com.talnonex.blink.apphome.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(DeviceAndSystemSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() is first called, and class initialization
   * ensures there is exactly one instance.
   */
  private static final class InstanceHolder {
    private static final DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAndSystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
