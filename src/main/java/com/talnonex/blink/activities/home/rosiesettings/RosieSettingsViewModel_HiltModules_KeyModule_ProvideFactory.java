/*
 * Exposes KeyModule's boolean as a Factory of Boolean, backed by one shared, stateless factory
 * instance. create returns that shared instance. get and provide both call KeyModule.provide, and
 * the result passes a not-null check before it is returned.
 */
package com.talnonex.blink.activities.home.rosiesettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The boolean is boxed for the not-null check and unboxed on return, so this always yields
    // true.
    return Preconditions.checkNotNullFromProvides(RosieSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when the holder class is first used, which happens on the first call to
  // create.
  private static final class InstanceHolder {
    private static final RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RosieSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
