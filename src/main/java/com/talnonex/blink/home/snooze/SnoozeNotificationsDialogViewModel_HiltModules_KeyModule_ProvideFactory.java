/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. It shares one stateless instance
 * through a holder class that is initialised on first use.
 */
package com.talnonex.blink.home.snooze;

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
    // The primitive true is boxed and then null-checked; the check cannot fail, because a boxed
    // primitive is never null.
    return Preconditions.checkNotNullFromProvides(SnoozeNotificationsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SnoozeNotificationsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
