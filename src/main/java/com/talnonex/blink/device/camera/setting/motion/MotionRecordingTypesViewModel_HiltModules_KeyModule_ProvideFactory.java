/*
 * Exposes the KeyModule key-set entry as a Factory<Boolean>; get and provide both return
 * KeyModule.provide(), which is true, and create hands back one shared instance.
 */
package com.talnonex.blink.device.camera.setting.motion;

import dagger.internal.Factory;

public final class MotionRecordingTypesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MotionRecordingTypesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MotionRecordingTypesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final MotionRecordingTypesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotionRecordingTypesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
