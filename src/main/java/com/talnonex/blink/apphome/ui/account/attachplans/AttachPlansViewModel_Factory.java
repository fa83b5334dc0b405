/*
 * Dagger Factory for AttachPlansViewModel, which needs no dependencies; each get() builds a fresh
 * view model, while create() returns one shared factory.
 */
package com.talnonex.blink.apphome.ui.account.attachplans;

import dagger.internal.Factory;

public final class AttachPlansViewModel_Factory implements Factory<AttachPlansViewModel> {
  @Override
  public AttachPlansViewModel get() {
    return newInstance();
  }

  public static AttachPlansViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachPlansViewModel newInstance() {
    return new AttachPlansViewModel();
  }

  /**
   * The JVM initializes this holder once, on first access, so the shared factory is built only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final AttachPlansViewModel_Factory INSTANCE = new AttachPlansViewModel_Factory();
  }
}
