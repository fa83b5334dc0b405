/*
 * Supplies the boolean map value bound for this view model's lazy class key, boxing whatever
 * KeyModule.provide() returns.
 */
package com.talnonex.blink.device.group;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReorderCamerasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReorderCamerasViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReorderCamerasViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialized on the first create() call, so JVM class initialization builds the
  // single stateless instance once and thread-safely.
  private static final class InstanceHolder {
    static final ReorderCamerasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReorderCamerasViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
