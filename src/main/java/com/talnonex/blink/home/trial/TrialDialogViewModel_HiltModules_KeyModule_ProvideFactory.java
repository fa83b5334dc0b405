/*
 * Dagger factory for the key-set entry. get and the static provide both return
 * KeyModule.provide(), which is always true. create returns one shared instance kept in a nested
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
public final class TrialDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrialDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrialDialogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TrialDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrialDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
