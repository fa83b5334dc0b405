/*
 * Builds PathSubstitutionInterceptor instances for Dagger. On each get() call it takes a
 * TierSelector from its provider and passes it to the interceptor's constructor.
 */
package com.talnonex.blink.network;

import com.talnonex.blink.utils.TierSelector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PathSubstitutionInterceptor_Factory implements Factory<PathSubstitutionInterceptor> {
  private final Provider<TierSelector> tierSelectorProvider;

  public PathSubstitutionInterceptor_Factory(Provider<TierSelector> tierSelectorProvider) {
    this.tierSelectorProvider = tierSelectorProvider;
  }

  @Override
  public PathSubstitutionInterceptor get() {
    return newInstance(tierSelectorProvider.get());
  }

  public static PathSubstitutionInterceptor_Factory create(
      Provider<TierSelector> tierSelectorProvider) {
    return new PathSubstitutionInterceptor_Factory(tierSelectorProvider);
  }

  /**
   * Direct construction path for callers that already hold a TierSelector and need no provider.
   */
  public static PathSubstitutionInterceptor newInstance(TierSelector tierSelector) {
    return new PathSubstitutionInterceptor(tierSelector);
  }
}
