/*
 * Serves KeyModule.provide's boolean as a Dagger factory, through one shared instance kept in a
 * holder class.
 */
package com.talnonex.blink.activities.ui.liveview.v2.uicomponents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveViewSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LiveViewSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The not-null check cannot fail here, because a primitive true always boxes to a non-null
    // Boolean.
    return Preconditions.checkNotNullFromProvides(LiveViewSaveDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class on first access from create, which gives a lazy single
   * instance without locking.
   */
  private static final class InstanceHolder {
    private static final LiveViewSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveViewSaveDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
