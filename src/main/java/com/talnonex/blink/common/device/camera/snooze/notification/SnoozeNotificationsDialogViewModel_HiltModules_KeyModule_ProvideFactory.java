/*
 * Supplies the constant true key-set entry from KeyModule for SnoozeNotificationsDialogViewModel
 * to Dagger. Both get and the static provide call KeyModule.provide through Dagger's not-null
 * check, and create returns one shared instance kept in a nested holder class.
 */
package com.talnonex.blink.common.device.camera.snooze.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SnoozeNotificationsDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only on first access from create, so the instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
