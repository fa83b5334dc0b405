/*
 * Supplies the Boolean marker from the key module as a Dagger factory. It uses one shared instance
 * because the provider takes no inputs.
 */
package com.talnonex.blink.activities.ui.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmazonLinkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AmazonLinkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AmazonLinkingViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create() first touches it,
  // following Java's class-initialization rules.
  private static final class InstanceHolder {
    static final AmazonLinkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AmazonLinkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
