/*
 * Supplies the key-set entry for AboutBlinkViewModel. get() returns provide(), which calls
 * KeyModule.provide() and passes the result through Dagger's non-null check.
 */
package com.talnonex.blink.activities.hamburgermenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutBlinkViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutBlinkViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every caller gets the same instance, held lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The literal true is boxed, checked for null and unboxed, so the check always passes.
    return Preconditions.checkNotNullFromProvides(AboutBlinkViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AboutBlinkViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutBlinkViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
