/*
 * Builds FeatureFlagRepository instances for Dagger. On each get() call it pulls a BlinkWebService
 * and a KeyValuePairRepository from their providers and passes them, in that order, to the
 * repository's constructor.
 */
package com.talnonex.blink.featureflag;

import com.talnonex.blink.api.retrofit.BlinkWebService;
import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagRepository_Factory implements Factory<FeatureFlagRepository> {
  private final Provider<BlinkWebService> webServiceProvider;

  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public FeatureFlagRepository_Factory(Provider<BlinkWebService> webServiceProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.webServiceProvider = webServiceProvider;
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // Each call asks both providers again. Whether repositories share their dependencies therefore
    // depends on how those providers are scoped.
    return newInstance(webServiceProvider.get(), keyValuePairRepositoryProvider.get());
  }

  public static FeatureFlagRepository_Factory create(Provider<BlinkWebService> webServiceProvider,
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new FeatureFlagRepository_Factory(webServiceProvider, keyValuePairRepositoryProvider);
  }

  /**
   * Lets callers build the repository directly from instances already in hand, bypassing the
   * providers.
   */
  public static FeatureFlagRepository newInstance(BlinkWebService webService,
      KeyValuePairRepository keyValuePairRepository) {
    return new FeatureFlagRepository(webService, keyValuePairRepository);
  }
}
