/*
 * Supplies KeyModule's key-set flag as a Dagger Factory of Boolean. create returns one shared
 * instance, held in a nested class so it is built on first use, and get boxes the value provide
 * returns.
 */
package com.talnonex.blink.activities.home.snooze;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
    // The not-null check cannot fail, since the primitive boolean is boxed before it is checked.
    return Preconditions.checkNotNullFromProvides(SnoozeNotificationsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnoozeNotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
