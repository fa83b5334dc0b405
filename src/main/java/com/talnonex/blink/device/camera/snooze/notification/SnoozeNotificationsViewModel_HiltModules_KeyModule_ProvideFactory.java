/*
 * Supplies KeyModule's Boolean entry to the dependency graph. The factory is stateless, so create
 * returns one shared instance kept in a holder class, and get returns KeyModule.provide(), which
 * always yields true.
 */
package com.talnonex.blink.device.camera.snooze.notification;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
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

  private static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when InstanceHolder is first used by a create call, so
     * no instance is built until it is needed.
     */
    static final SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
