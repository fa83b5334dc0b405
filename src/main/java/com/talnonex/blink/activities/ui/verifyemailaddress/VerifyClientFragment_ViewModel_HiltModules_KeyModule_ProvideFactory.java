/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands back one shared
 * instance, and get() boxes the value of provide(), which is always true.
 */
package com.talnonex.blink.activities.ui.verifyemailaddress;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VerifyClientFragment_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VerifyClientFragment_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VerifyClientFragment_ViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: INSTANCE is built when this class is first loaded, which the JVM does once and
  // thread-safely.
  private static final class InstanceHolder {
    private static final VerifyClientFragment_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerifyClientFragment_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
