/*
 * Dagger factory that supplies the KeyModule's constant true as a Boolean. Both get() and the
 * static provide() call the module method and pass its result through Dagger's non-null check.
 */
package com.talnonex.blink.activities.ui.liveview.v2.extended;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TutorialExtendedLiveViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TutorialExtendedLiveViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Preconditions.checkNotNullFromProvides(TutorialExtendedLiveViewViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the JVM builds the one shared factory only when create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final TutorialExtendedLiveViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TutorialExtendedLiveViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
