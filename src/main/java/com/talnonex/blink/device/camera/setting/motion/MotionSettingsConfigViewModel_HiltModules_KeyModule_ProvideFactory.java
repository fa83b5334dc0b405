/*
 * Supplies the Boolean true that KeyModule contributes, through one shared factory instance.
 */
package com.talnonex.blink.device.camera.setting.motion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MotionSettingsConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MotionSettingsConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, so INSTANCE is built lazily once
    // and reused by every later call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is autoboxed before the null check, so the check always passes.
    return Preconditions.checkNotNullFromProvides(MotionSettingsConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MotionSettingsConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotionSettingsConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
