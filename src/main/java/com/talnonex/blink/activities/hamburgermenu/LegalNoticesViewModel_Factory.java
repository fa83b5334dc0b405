/*
 * Supplies LegalNoticesViewModel instances to Dagger. get delegates to newInstance, which calls
 * the no-argument constructor, so each call yields a fresh view model.
 */
package com.talnonex.blink.activities.hamburgermenu;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LegalNoticesViewModel_Factory implements Factory<LegalNoticesViewModel> {
  @Override
  public LegalNoticesViewModel get() {
    return newInstance();
  }

  // Every caller gets the same factory object, because it has no state to vary.
  public static LegalNoticesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegalNoticesViewModel newInstance() {
    return new LegalNoticesViewModel();
  }

  // The holder class delays building the shared factory until create first reads it, and JVM class
  // initialization builds it exactly once.
  private static final class InstanceHolder {
    private static final LegalNoticesViewModel_Factory INSTANCE = new LegalNoticesViewModel_Factory();
  }
}
