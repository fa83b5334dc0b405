/*
 * Dagger factory for the key-set entry. get and the static provide both return
 * KeyModule.provide(), which is always true. create hands out one shared instance held in a nested
 * holder class.
 */
package com.talnonex.blink.home.trial;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrialCarouselPageListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrialCarouselPageListViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrialCarouselPageListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, through the first call to create.
     */
    static final TrialCarouselPageListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialCarouselPageListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
