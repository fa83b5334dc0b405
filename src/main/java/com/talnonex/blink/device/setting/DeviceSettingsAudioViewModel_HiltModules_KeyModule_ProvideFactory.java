/*
 * A singleton factory for the KeyModule entry. Both get() and provide() return the result of
 * KeyModule.provide(), which is always true; get() returns it boxed as a Boolean. create() returns
 * the one shared instance.
 */
package com.talnonex.blink.device.setting;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSettingsAudioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSettingsAudioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSettingsAudioViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built on first access to this nested class, which JVM class initialization makes
  // lazy and thread-safe.
  private static final class InstanceHolder {
    static final DeviceSettingsAudioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSettingsAudioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
