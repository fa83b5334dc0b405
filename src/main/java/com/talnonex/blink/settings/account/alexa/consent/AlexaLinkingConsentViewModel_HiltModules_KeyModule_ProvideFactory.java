/*
 * Supplies Dagger with the Boolean marker from the consent key module's provide, which always
 * returns true. create hands back one shared instance, which the holder class builds on first use.
 */
package com.talnonex.blink.settings.account.alexa.consent;

import dagger.internal.Factory;

public final class AlexaLinkingConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlexaLinkingConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlexaLinkingConsentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AlexaLinkingConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlexaLinkingConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
