/*
 * Supplies the Boolean entry of KeyModule to Dagger. get and the static provide both delegate to
 * KeyModule.provide. create always hands back one shared instance, since the factory holds no
 * state.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SnoozeNotificationsViewModel_HiltModules.KeyModule.provide();
  }

  // This holder class defers building the single instance until create first touches it. JVM class
  // initialization ensures the instance is built only once.
  private static final class InstanceHolder {
    private static final SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
