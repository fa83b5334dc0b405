/*
 * Builds ResolveThumbnailUrlUseCase objects by reading a TierRepository and a REST URL string from
 * two providers and passing them to the use case's constructor. create stores the providers once,
 * and each get call asks both of them again, so whether objects are shared depends on how those
 * providers are bound.
 */
package com.talnonex.blink.common.url;

import com.talnonex.blink.common.network.tier.TierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResolveThumbnailUrlUseCase_Factory implements Factory<ResolveThumbnailUrlUseCase> {
  private final Provider<TierRepository> tierRepositoryProvider;

  private final Provider<String> restUrlProvider;

  private ResolveThumbnailUrlUseCase_Factory(Provider<TierRepository> tierRepositoryProvider,
      Provider<String> restUrlProvider) {
    this.tierRepositoryProvider = tierRepositoryProvider;
    this.restUrlProvider = restUrlProvider;
  }

  @Override
  public ResolveThumbnailUrlUseCase get() {
    return newInstance(tierRepositoryProvider.get(), restUrlProvider.get());
  }

  public static ResolveThumbnailUrlUseCase_Factory create(
      Provider<TierRepository> tierRepositoryProvider, Provider<String> restUrlProvider) {
    return new ResolveThumbnailUrlUseCase_Factory(tierRepositoryProvider, restUrlProvider);
  }

  /**
   * Builds the use case straight from values the caller already holds, with no providers involved;
   * get sends its resolved values through here.
   */
  public static ResolveThumbnailUrlUseCase newInstance(TierRepository tierRepository,
      String restUrl) {
    return new ResolveThumbnailUrlUseCase(tierRepository, restUrl);
  }
}
