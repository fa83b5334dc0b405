/*
 * Supplies the boolean contributed by the onboarding view model's key module through a Dagger
 * Factory. The get method, the static provide method and the singleton returned by create all lead
 * back to that one module method, so every route gives the same value.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LotusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LotusOnboardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when the holder class is first touched, so every create call shares this one instance
     * without any locking here.
     */
    static final LotusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotusOnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
