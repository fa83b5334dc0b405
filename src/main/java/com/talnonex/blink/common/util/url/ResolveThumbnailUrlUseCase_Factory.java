/*
 * Supplies ResolveThumbnailUrlUseCase instances to Dagger. On every get call it asks the held
 * provider for a TierRepository, so each call builds a new use case around whatever repository
 * that provider returns at that moment.
 */
package com.talnonex.blink.common.util.url;

import com.talnonex.blink.core.network.tier.TierRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveThumbnailUrlUseCase_Factory implements Factory<ResolveThumbnailUrlUseCase> {
  private final Provider<TierRepository> tierRepositoryProvider;

  public ResolveThumbnailUrlUseCase_Factory(Provider<TierRepository> tierRepositoryProvider) {
    this.tierRepositoryProvider = tierRepositoryProvider;
  }

  @Override
  public ResolveThumbnailUrlUseCase get() {
    return newInstance(tierRepositoryProvider.get());
  }

  public static ResolveThumbnailUrlUseCase_Factory create(
      Provider<TierRepository> tierRepositoryProvider) {
    return new ResolveThumbnailUrlUseCase_Factory(tierRepositoryProvider);
  }

  /**
   * This static path skips the provider, for callers that already hold a repository.
   */
  public static ResolveThumbnailUrlUseCase newInstance(TierRepository tierRepository) {
    return new ResolveThumbnailUrlUseCase(tierRepository);
  }
}
