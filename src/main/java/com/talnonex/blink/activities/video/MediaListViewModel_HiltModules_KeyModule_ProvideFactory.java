/*
 * Supplies the KeyModule's constant true as a Boolean. create() hands out one shared instance from
 * a nested holder class, which the JVM initializes only on first access.
 */
package com.talnonex.blink.activities.video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The not-null check cannot fail here, since the boxed true is never null.
    return Preconditions.checkNotNullFromProvides(MediaListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MediaListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
