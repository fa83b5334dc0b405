/*
 * A singleton factory that returns whatever SelectSystemViewModel_HiltModules.KeyModule.provide()
 * returns. The static provide() returns that value directly, and get() returns it boxed as a
 * Boolean. create() always hands back the same shared instance instead of building a new one.
 */
package com.talnonex.blink.device.onboard.system;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectSystemViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM builds INSTANCE only when this nested class is first touched, which happens on the
  // first create() call. JVM class initialization also makes that single creation thread-safe
  // without explicit locking.
  private static final class InstanceHolder {
    static final SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSystemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
