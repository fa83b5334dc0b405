/*
 * Builds SyncModuleRepository objects for Dagger from a key-value pair repository and a sync
 * module DAO, both supplied through providers.
 */
package com.talnonex.blink.repositories;

import com.talnonex.blink.db.KeyValuePairRepository;
import com.talnonex.blink.db.SyncModuleDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncModuleRepository_Factory implements Factory<SyncModuleRepository> {
  private final Provider<KeyValuePairRepository> kvPairRepositoryProvider;

  private final Provider<SyncModuleDao> daoProvider;

  public SyncModuleRepository_Factory(Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<SyncModuleDao> daoProvider) {
    this.kvPairRepositoryProvider = kvPairRepositoryProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public SyncModuleRepository get() {
    // Each call asks both providers for a value and constructs a new repository, so this factory
    // caches nothing; sharing one instance is left to whatever scope wraps it.
    return newInstance(kvPairRepositoryProvider.get(), daoProvider.get());
  }

  public static SyncModuleRepository_Factory create(
      Provider<KeyValuePairRepository> kvPairRepositoryProvider,
      Provider<SyncModuleDao> daoProvider) {
    return new SyncModuleRepository_Factory(kvPairRepositoryProvider, daoProvider);
  }

  /**
   * Lets callers build the repository from ready dependencies without going through providers.
   */
  public static SyncModuleRepository newInstance(KeyValuePairRepository kvPairRepository,
      SyncModuleDao dao) {
    return new SyncModuleRepository(kvPairRepository, dao);
  }
}
