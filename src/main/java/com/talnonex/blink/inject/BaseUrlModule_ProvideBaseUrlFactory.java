/*
 * Exposes the base URL string returned by BaseUrlModule.INSTANCE.provideBaseUrl and rejects a null
 * result with NullPointerException; the factory takes no inputs.
 */
package com.talnonex.blink.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseUrlModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseUrl();
  }

  public static BaseUrlModule_ProvideBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideBaseUrl() {
    return Preconditions.checkNotNullFromProvides(BaseUrlModule.INSTANCE.provideBaseUrl());
  }

  /**
   * Holds one shared factory, created on first use of create, which can always return the same
   * object because the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final BaseUrlModule_ProvideBaseUrlFactory INSTANCE = new BaseUrlModule_ProvideBaseUrlFactory();
  }
}
