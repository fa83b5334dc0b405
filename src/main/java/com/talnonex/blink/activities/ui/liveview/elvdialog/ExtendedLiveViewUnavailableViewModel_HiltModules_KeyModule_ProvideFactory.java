/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so every get returns a boxed true.
 * create hands out one shared instance instead of building a new one.
 */
package com.talnonex.blink.activities.ui.liveview.elvdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialized on its first access, so the single instance is built lazily,
    // and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The primitive true is boxed before the null check, so the check passes.
    return Preconditions.checkNotNullFromProvides(ExtendedLiveViewUnavailableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExtendedLiveViewUnavailableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
