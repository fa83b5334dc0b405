/*
 * Supplies the key-set entry for AttachPlanSuccessViewModel as a Factory. Both get() and provide()
 * pass through to KeyModule.provide, which always returns true. The factory has no state, so
 * create() returns one shared instance.
 */
package com.talnonex.blink.settings.subscription.basic;

import dagger.internal.Factory;

public final class AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AttachPlanSuccessViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This is an on-demand holder: INSTANCE is built on the first create() call, and class
     * initialization makes that thread-safe.
     */
    static final AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
