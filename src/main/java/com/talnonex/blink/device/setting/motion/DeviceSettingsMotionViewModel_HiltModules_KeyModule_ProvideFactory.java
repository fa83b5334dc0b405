/*
 * Supplies the boolean for the KeyModule key-set entry by delegating to KeyModule.provide, which
 * returns true; one shared instance serves every create call.
 */
package com.talnonex.blink.device.setting.motion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * 使用 ViewModel 初始化期间要提供的内容的信息。
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsMotionViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created on first use of this holder, and JVM class initialization makes that
  // happen once even when several threads call create.
  private static final class InstanceHolder {
    static final DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsMotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
