/*
 * Dagger factory for KeyModule's boolean entry: one shared instance, created lazily by the holder
 * class, returns the module's constant from every get call.
 */
package com.talnonex.blink.home.system;

import dagger.internal.Factory;

public final class CameraTileMoreActionSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CameraTileMoreActionSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static form lets generated code obtain the value without a factory instance.
   */
  public static boolean provide() {
    return CameraTileMoreActionSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CameraTileMoreActionSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CameraTileMoreActionSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
