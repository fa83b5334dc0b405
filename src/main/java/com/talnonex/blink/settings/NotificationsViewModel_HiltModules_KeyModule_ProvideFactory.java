/*
 * Wraps KeyModule.provide() in a Dagger Factory, reachable through get() or the static provide(),
 * and shares one instance among all callers.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

/**
 * Stateless factory that always yields true, delegating to KeyModule.provide().
 */
public final class NotificationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the boolean that provide() returns.
    return provide();
  }

  public static NotificationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance held in InstanceHolder, which the JVM builds once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NotificationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
