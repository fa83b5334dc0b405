/*
 * Dagger factory for KeyModule's boolean entry. get and the static provide both forward to
 * KeyModule.provide, and create returns one shared instance.
 */
package com.talnonex.blink.settings.account.managedata;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageDataViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building the shared instance until create first touches it, relying on
  // JVM class initialisation.
  private static final class InstanceHolder {
    static final ManageDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
