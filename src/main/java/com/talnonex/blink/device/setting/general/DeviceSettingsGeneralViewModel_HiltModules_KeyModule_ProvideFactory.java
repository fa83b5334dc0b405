/*
 * Supplies the constant true for the ViewModel's key-set entry. create returns one shared instance
 * made on first use by the holder class, and get delegates to KeyModule.provide.
 */
package com.talnonex.blink.device.setting.general;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initialises InstanceHolder only on its first access, so the single instance is
    // created lazily and exactly once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsGeneralViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsGeneralViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
