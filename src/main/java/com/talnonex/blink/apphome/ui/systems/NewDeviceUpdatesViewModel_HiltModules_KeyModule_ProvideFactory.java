/*
 * Supplies the Boolean key-set entry for NewDeviceUpdatesViewModel to Dagger. Both get and the
 * static provide return the value of KeyModule.provide after Dagger's not-null check, and create
 * hands out one shared instance.
 */
package com.talnonex.blink.apphome.ui.systems;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewDeviceUpdatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewDeviceUpdatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(NewDeviceUpdatesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, so the single
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final NewDeviceUpdatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewDeviceUpdatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
