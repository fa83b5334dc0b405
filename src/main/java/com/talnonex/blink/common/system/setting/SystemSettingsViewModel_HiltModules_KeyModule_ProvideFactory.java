/*
 * Supplies the key-set marker entry by delegating to KeyModule.provide.
 */
package com.talnonex.blink.common.system.setting;

import dagger.internal.Factory;

public final class SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance is created when the holder class is first initialized, which the
    // JVM makes thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SystemSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
