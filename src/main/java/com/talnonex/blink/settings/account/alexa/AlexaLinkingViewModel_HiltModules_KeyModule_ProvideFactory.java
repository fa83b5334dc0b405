/*
 * Supplies Dagger with the Boolean from the linking view model key module's provide method; create
 * returns one shared instance, which the nested holder class builds on first access.
 */
package com.talnonex.blink.settings.account.alexa;

import dagger.internal.Factory;

public final class AlexaLinkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlexaLinkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlexaLinkingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AlexaLinkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlexaLinkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
