/*
 * Serves KeyModule's key-set marker as a Dagger Factory. get() and provide() both route to
 * KeyModule.provide() through checkNotNullFromProvides, and create() returns one shared instance.
 */
package com.talnonex.blink.apphome.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(ManageAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first call to create(), and JVM class initialization
   * makes the single INSTANCE creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
