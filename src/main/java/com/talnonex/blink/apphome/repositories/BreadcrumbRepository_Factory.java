/*
 * Creates BreadcrumbRepository instances for injection from a provider of KeyValuePairRepository.
 * get resolves the provider again on every call and builds a fresh repository each time, so it
 * does no caching itself. The static create and newInstance methods cover building the factory and
 * building a repository directly from an instance already in hand.
 */
package com.talnonex.blink.apphome.repositories;

import com.talnonex.blink.db.KeyValuePairRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreadcrumbRepository_Factory implements Factory<BreadcrumbRepository> {
  private final Provider<KeyValuePairRepository> keyValuePairRepositoryProvider;

  public BreadcrumbRepository_Factory(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    this.keyValuePairRepositoryProvider = keyValuePairRepositoryProvider;
  }

  @Override
  public BreadcrumbRepository get() {
    return newInstance(keyValuePairRepositoryProvider.get());
  }

  public static BreadcrumbRepository_Factory create(
      Provider<KeyValuePairRepository> keyValuePairRepositoryProvider) {
    return new BreadcrumbRepository_Factory(keyValuePairRepositoryProvider);
  }

  public static BreadcrumbRepository newInstance(KeyValuePairRepository keyValuePairRepository) {
    return new BreadcrumbRepository(keyValuePairRepository);
  }
}
