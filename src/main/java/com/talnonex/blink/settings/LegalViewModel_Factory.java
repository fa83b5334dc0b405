/*
 * Dagger factory for LegalViewModel, which needs no dependencies. get() builds a new view model
 * through newInstance on each call, while create() returns one shared factory instance.
 */
package com.talnonex.blink.settings;

import dagger.internal.Factory;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  @Override
  public LegalViewModel get() {
    return newInstance();
  }

  public static LegalViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalViewModel newInstance() {
    return new LegalViewModel();
  }

  private static final class InstanceHolder {
    private static final LegalViewModel_Factory INSTANCE = new LegalViewModel_Factory();
  }
}
