/*
 * Builds RoomKeyValuePairRepository objects from providers of a KeyValuePairDao and a
 * ClientOptionRepository. create stores both providers. Each get() reads them and passes the
 * values through newInstance to the constructor, so every call yields a new repository.
 */
package com.talnonex.blink.db;

import com.talnonex.blink.common.account.client.option.ClientOptionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RoomKeyValuePairRepository_Factory implements Factory<RoomKeyValuePairRepository> {
  private final Provider<KeyValuePairDao> keyValuePairDaoProvider;

  private final Provider<ClientOptionRepository> clientOptionRepositoryProvider;

  private RoomKeyValuePairRepository_Factory(Provider<KeyValuePairDao> keyValuePairDaoProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider) {
    this.keyValuePairDaoProvider = keyValuePairDaoProvider;
    this.clientOptionRepositoryProvider = clientOptionRepositoryProvider;
  }

  @Override
  public RoomKeyValuePairRepository get() {
    // Each provider is read anew on every call, so the repository gets whatever each provider
    // yields at that moment.
    return newInstance(keyValuePairDaoProvider.get(), clientOptionRepositoryProvider.get());
  }

  public static RoomKeyValuePairRepository_Factory create(
      Provider<KeyValuePairDao> keyValuePairDaoProvider,
      Provider<ClientOptionRepository> clientOptionRepositoryProvider) {
    return new RoomKeyValuePairRepository_Factory(keyValuePairDaoProvider, clientOptionRepositoryProvider);
  }

  public static RoomKeyValuePairRepository newInstance(KeyValuePairDao keyValuePairDao,
      ClientOptionRepository clientOptionRepository) {
    return new RoomKeyValuePairRepository(keyValuePairDao, clientOptionRepository);
  }
}
