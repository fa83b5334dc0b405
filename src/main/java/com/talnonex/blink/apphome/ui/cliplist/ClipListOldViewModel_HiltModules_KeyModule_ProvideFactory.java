/*
 * Supplies the constant true from ClipListOldViewModel's KeyModule. create() returns one shared
 * instance from a holder class that is initialized on first use.
 */
package com.talnonex.blink.apphome.ui.cliplist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClipListOldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ClipListOldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The not-null check always passes, since the autoboxed true is never null.
    return Preconditions.checkNotNullFromProvides(ClipListOldViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ClipListOldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClipListOldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
