/*
 * Exposes KeyModule's boolean as a Factory, through one shared stateless instance.
 */
package com.talnonex.blink.manageclients;

import dagger.internal.Factory;

public final class ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by KeyModule.provide.
    return provide();
  }

  public static ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized only on first use, so INSTANCE is built once, lazily, under
    // JVM class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageClientsFragment_ManageClientsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageClientsFragment_ManageClientsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
