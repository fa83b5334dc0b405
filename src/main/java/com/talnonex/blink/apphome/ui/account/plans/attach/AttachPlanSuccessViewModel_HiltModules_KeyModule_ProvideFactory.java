/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> whose get always returns true. create
 * returns one shared factory held in a nested holder class, so no per-call allocation occurs.
 */
package com.talnonex.blink.apphome.ui.account.plans.attach;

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

  /**
   * The holder class is initialized on first use of create, which creates INSTANCE lazily under
   * the JVM's class-initialization locking.
   */
  private static final class InstanceHolder {
    private static final AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttachPlanSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
