/*
 * Supplies a TierSelector from WebServiceModule.providesTierSelector, which takes no dependencies,
 * so the factory keeps no state and one instance serves every caller.
 */
package com.talnonex.blink.dagger;

import com.talnonex.blink.utils.TierSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebServiceModule_ProvidesTierSelectorFactory implements Factory<TierSelector> {
  @Override
  public TierSelector get() {
    return providesTierSelector();
  }

  public static WebServiceModule_ProvidesTierSelectorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TierSelector providesTierSelector() {
    return Preconditions.checkNotNullFromProvides(WebServiceModule.providesTierSelector());
  }

  /**
   * The holder class is initialized on first use of create(), so the shared factory instance is
   * made lazily, once, and then reused.
   */
  private static final class InstanceHolder {
    private static final WebServiceModule_ProvidesTierSelectorFactory INSTANCE = new WebServiceModule_ProvidesTierSelectorFactory();
  }
}
