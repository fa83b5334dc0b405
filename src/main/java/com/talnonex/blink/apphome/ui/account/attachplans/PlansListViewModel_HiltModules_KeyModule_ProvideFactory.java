/*
 * Supplies KeyModule's constant key-set entry as a Factory<Boolean>. create() returns one shared
 * instance kept in a nested holder class, which is initialised on first access. get() boxes the
 * result of provide().
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlansListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // checkNotNullFromProvides cannot fail here, because a primitive true autoboxes to a non-null
    // Boolean.
    return Preconditions.checkNotNullFromProvides(PlansListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlansListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlansListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
