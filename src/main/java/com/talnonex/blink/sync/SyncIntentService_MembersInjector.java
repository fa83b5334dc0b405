/*
 * Sets six dependencies on a SyncIntentService by writing its fields directly, each value taken
 * from its own Provider. A caller builds one injector through create or the constructor, then
 * calls injectMembers for each service instance before the service uses those fields. Each static
 * inject method assigns a single field and can also be called on its own by code that already
 * holds the value.
 */
package com.talnonex.blink.sync;

import com.talnonex.blink.db.AppDatabase;
import com.talnonex.blink.db.BlinkMetadataDao;
import com.talnonex.blink.db.MediaDao;
import com.talnonex.blink.db.MediaRepository;
import com.talnonex.blink.db.MediaTagsDao;
import com.talnonex.blink.video.clip.media.MediaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncIntentService_MembersInjector implements MembersInjector<SyncIntentService> {
  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<MediaDao> mediaDaoProvider;

  private final Provider<BlinkMetadataDao> metadataDaoProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaTagsDao> mediaTagsDaoProvider;

  public SyncIntentService_MembersInjector(Provider<MediaApi> mediaApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<BlinkMetadataDao> metadataDaoProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaTagsDao> mediaTagsDaoProvider) {
    this.mediaApiProvider = mediaApiProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.mediaDaoProvider = mediaDaoProvider;
    this.metadataDaoProvider = metadataDaoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.mediaTagsDaoProvider = mediaTagsDaoProvider;
  }

  /**
   * Same result as the constructor, offered as a static factory taking the same six providers.
   */
  public static MembersInjector<SyncIntentService> create(Provider<MediaApi> mediaApiProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<MediaDao> mediaDaoProvider,
      Provider<BlinkMetadataDao> metadataDaoProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaTagsDao> mediaTagsDaoProvider) {
    return new SyncIntentService_MembersInjector(mediaApiProvider, appDatabaseProvider, mediaDaoProvider, metadataDaoProvider, mediaRepositoryProvider, mediaTagsDaoProvider);
  }

  /**
   * Calls get on every provider once per injection, in the listed order, so providers that build
   * new objects give each service its own instances; no provider is read before this call.
   */
  @Override
  public void injectMembers(SyncIntentService instance) {
    injectMediaApi(instance, mediaApiProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
    injectMediaDao(instance, mediaDaoProvider.get());
    injectMetadataDao(instance, metadataDaoProvider.get());
    injectMediaRepository(instance, mediaRepositoryProvider.get());
    injectMediaTagsDao(instance, mediaTagsDaoProvider.get());
  }

  /**
   * A plain field write: the target field must be visible from this package, and a null value is
   * stored as given.
   */
  public static void injectMediaApi(SyncIntentService instance, MediaApi mediaApi) {
    instance.mediaApi = mediaApi;
  }

  public static void injectAppDatabase(SyncIntentService instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }

  public static void injectMediaDao(SyncIntentService instance, MediaDao mediaDao) {
    instance.mediaDao = mediaDao;
  }

  public static void injectMetadataDao(SyncIntentService instance, BlinkMetadataDao metadataDao) {
    instance.metadataDao = metadataDao;
  }

  public static void injectMediaRepository(SyncIntentService instance,
      MediaRepository mediaRepository) {
    instance.mediaRepository = mediaRepository;
  }

  public static void injectMediaTagsDao(SyncIntentService instance, MediaTagsDao mediaTagsDao) {
    instance.mediaTagsDao = mediaTagsDao;
  }
}
