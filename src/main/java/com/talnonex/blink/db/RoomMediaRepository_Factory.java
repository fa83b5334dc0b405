/*
 * Builds RoomMediaRepository instances for dependency injection from a provider of MediaDao and a
 * provider of BlinkMetadataDao. get asks both providers on every call and passes the two DAOs to
 * newInstance, which calls the repository's constructor directly.
 */
package com.talnonex.blink.db;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomMediaRepository_Factory implements Factory<RoomMediaRepository> {
  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<BlinkMetadataDao> metadataDaoProvider;

  public RoomMediaRepository_Factory(Provider<MediaDao> mediaDaoProvider,
      Provider<BlinkMetadataDao> metadataDaoProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
    this.metadataDaoProvider = metadataDaoProvider;
  }

  @Override
  public RoomMediaRepository get() {
    // Each call fetches both DAOs afresh, so whether the DAOs are shared depends only on the
    // providers.
    return newInstance(mediaDaoProvider.get(), metadataDaoProvider.get());
  }

  public static RoomMediaRepository_Factory create(Provider<MediaDao> mediaDaoProvider,
      Provider<BlinkMetadataDao> metadataDaoProvider) {
    return new RoomMediaRepository_Factory(mediaDaoProvider, metadataDaoProvider);
  }

  // Skips the providers entirely, for callers that already hold the two DAOs.
  public static RoomMediaRepository newInstance(MediaDao mediaDao,
      BlinkMetadataDao metadataDao) {
    return new RoomMediaRepository(mediaDao, metadataDao);
  }
}
