/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so the key set map entry can be resolved.
 * create always returns the one shared instance held in InstanceHolder, which the JVM builds on
 * first access, and get boxes the true value that provide returns.
 */
package com.talnonex.blink.settings.client;

import dagger.internal.Factory;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageClientsFragment_ManageClientsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
