/*
 * Dagger factory that creates a new TierInterceptor on each get() call, asking the held provider
 * for a TierSelector every time.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.utils.TierSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TierInterceptor_Factory implements Factory<TierInterceptor> {
  private final Provider<TierSelector> tierSelectorProvider;

  public TierInterceptor_Factory(Provider<TierSelector> tierSelectorProvider) {
    this.tierSelectorProvider = tierSelectorProvider;
  }

  @Override
  public TierInterceptor get() {
    return newInstance(tierSelectorProvider.get());
  }

  public static TierInterceptor_Factory create(Provider<TierSelector> tierSelectorProvider) {
    return new TierInterceptor_Factory(tierSelectorProvider);
  }

  /**
   * Static construction path usable without a factory instance; get() delegates here, so both
   * paths build the interceptor the same way.
   */
  public static TierInterceptor newInstance(TierSelector tierSelector) {
    return new TierInterceptor(tierSelector);
  }
}
