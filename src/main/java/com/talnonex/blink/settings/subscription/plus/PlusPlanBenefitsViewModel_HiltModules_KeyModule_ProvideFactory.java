/*
 * Supplies the boolean that the PlusPlanBenefitsViewModel key module contributes, as a Dagger
 * Factory of Boolean. Every caller of create() gets one shared instance, and get() or the static
 * provide() hands back whatever PlusPlanBenefitsViewModel_HiltModules.KeyModule.provide() returns.
 */
package com.talnonex.blink.settings.subscription.plus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlusPlanBenefitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlusPlanBenefitsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlusPlanBenefitsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class builds INSTANCE only when create() first touches it, and JVM class
  // initialization runs that construction exactly once.
  private static final class InstanceHolder {
    static final PlusPlanBenefitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlusPlanBenefitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
