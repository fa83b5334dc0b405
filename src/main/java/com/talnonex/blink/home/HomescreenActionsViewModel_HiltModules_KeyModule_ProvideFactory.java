/*
 * Supplies the Boolean key-set entry for HomescreenActionsViewModel by delegating to
 * KeyModule.provide. create returns one shared instance kept in InstanceHolder.
 */
package com.talnonex.blink.home;

import dagger.internal.Factory;

/**
 * Provides keys for "com.talnonex.blink.home.HomescreenActionsViewModel" ViewModel.
 */
public final class HomescreenActionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static HomescreenActionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is created once, on
    // the first create call, under the JVM's class initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomescreenActionsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomescreenActionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomescreenActionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
