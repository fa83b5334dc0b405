/*
 * Exposes KeyModule's constant flag as a Dagger Factory<Boolean>. create() always returns one
 * shared instance, held in a nested holder class that the JVM initializes on first use. get() and
 * provide() both delegate to KeyModule.provide(), so every call yields true.
 */
package com.talnonex.blink.settings.access;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ManageAccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ManageAccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ManageAccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
