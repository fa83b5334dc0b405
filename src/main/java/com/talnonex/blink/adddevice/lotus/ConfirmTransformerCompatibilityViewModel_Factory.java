/*
 * Builds ConfirmTransformerCompatibilityViewModel instances for Dagger. The view model takes no
 * dependencies, so the factory itself is a single shared instance, and every get() constructs a
 * new view model through newInstance.
 */
package com.talnonex.blink.adddevice.lotus;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmTransformerCompatibilityViewModel_Factory implements Factory<ConfirmTransformerCompatibilityViewModel> {
  @Override
  public ConfirmTransformerCompatibilityViewModel get() {
    return newInstance();
  }

  public static ConfirmTransformerCompatibilityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmTransformerCompatibilityViewModel newInstance() {
    return new ConfirmTransformerCompatibilityViewModel();
  }

  // Lazy holder: the shared factory is created on the first create() call, relying on Java's
  // thread-safe class initialization.
  private static final class InstanceHolder {
    static final ConfirmTransformerCompatibilityViewModel_Factory INSTANCE = new ConfirmTransformerCompatibilityViewModel_Factory();
  }
}
