/*
 * Supplies the key-set marker for ManageAccountViewModel as a Factory<Boolean>. get and provide
 * both return KeyModule.provide() after a not-null check. create always returns one shared
 * instance.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holder idiom: the JVM initializes InstanceHolder on first access, so the single instance is
    // created lazily, once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is autoboxed for the not-null check, which always passes because the value is
    // true, and then unboxed again for the return.
    return Preconditions.checkNotNullFromProvides(ManageAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManageAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
