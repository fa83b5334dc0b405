/*
 * Supplies the key module's boolean through a Factory and keeps a single shared instance of that
 * factory.
 */
package com.talnonex.blink.device.camera.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same object, which is created when InstanceHolder is first loaded on the
   * first create call.
   */
  public static CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The primitive true is boxed before the null check, so the check always passes.
   */
  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(CameraSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
