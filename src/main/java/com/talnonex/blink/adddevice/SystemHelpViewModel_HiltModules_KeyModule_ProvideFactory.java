/*
 * Adapts KeyModule.provide to a Dagger Factory of Boolean. get boxes the static provide's result,
 * which first passes through Dagger's null check for provider methods. create hands out one shared
 * instance, built lazily in the holder class.
 */
package com.talnonex.blink.adddevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SystemHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(SystemHelpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SystemHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SystemHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
