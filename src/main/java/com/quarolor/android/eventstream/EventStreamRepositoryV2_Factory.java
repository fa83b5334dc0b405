/*
 * Creates EventStreamRepositoryV2 objects for dependency injection by holding one Provider for
 * each of the repository's eight constructor arguments. The constructor or create() stores the
 * providers, and get() later pulls one value from each and passes them in order to newInstance,
 * which calls the repository constructor. This class caches nothing, so every get() call asks
 * every provider again and builds a new repository.
 */
package com.quarolor.android.eventstream;

import com.google.gson.Gson;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.dtos.ESCoreConfig;
import com.quarolor.android.eventstream.observer.AuthInfoProvider;
import com.quarolor.android.eventstream.storage.api.EventStreamApi;
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage;
import com.quarolor.android.eventstream.worker.EventStreamScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventStreamRepositoryV2_Factory implements Factory<EventStreamRepositoryV2> {
  private final Provider<ESCoreConfig> coreConfigProvider;

  private final Provider<ESClientConfig> configProvider;

  private final Provider<AuthInfoProvider> authTokenProvider;

  private final Provider<EventStreamApi> apiProvider;

  private final Provider<DatabaseEventsStorage> databaseEventStorageProvider;

  private final Provider<EventStreamScheduler> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Its value is unboxed to int when passed to newInstance, so a provider that returns null makes
   * get() throw NullPointerException.
   */
  private final Provider<Integer> maxRequestLengthBytesProvider;

  public EventStreamRepositoryV2_Factory(Provider<ESCoreConfig> coreConfigProvider,
      Provider<ESClientConfig> configProvider, Provider<AuthInfoProvider> authTokenProvider,
      Provider<EventStreamApi> apiProvider,
      Provider<DatabaseEventsStorage> databaseEventStorageProvider,
      Provider<EventStreamScheduler> schedulerProvider, Provider<Gson> gsonProvider,
      Provider<Integer> maxRequestLengthBytesProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.configProvider = configProvider;
    this.authTokenProvider = authTokenProvider;
    this.apiProvider = apiProvider;
    this.databaseEventStorageProvider = databaseEventStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
    this.maxRequestLengthBytesProvider = maxRequestLengthBytesProvider;
  }

  /**
   * Providers are read in constructor-argument order, so any side effects of their get() calls
   * happen in that order, once for each repository built.
   */
  @Override
  public EventStreamRepositoryV2 get() {
    return newInstance(coreConfigProvider.get(), configProvider.get(), authTokenProvider.get(), apiProvider.get(), databaseEventStorageProvider.get(), schedulerProvider.get(), gsonProvider.get(), maxRequestLengthBytesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same eight providers in the same order,
   * so the argument order must be kept in step with the constructor and newInstance.
   */
  public static EventStreamRepositoryV2_Factory create(
      Provider<ESCoreConfig> coreConfigProvider, Provider<ESClientConfig> configProvider,
      Provider<AuthInfoProvider> authTokenProvider, Provider<EventStreamApi> apiProvider,
      Provider<DatabaseEventsStorage> databaseEventStorageProvider,
      Provider<EventStreamScheduler> schedulerProvider, Provider<Gson> gsonProvider,
      Provider<Integer> maxRequestLengthBytesProvider) {
    return new EventStreamRepositoryV2_Factory(coreConfigProvider, configProvider, authTokenProvider, apiProvider, databaseEventStorageProvider, schedulerProvider, gsonProvider, maxRequestLengthBytesProvider);
  }

  /**
   * Lets callers that already hold concrete values build a repository without providers, with
   * exactly the arguments and order get() uses.
   */
  public static EventStreamRepositoryV2 newInstance(ESCoreConfig coreConfig,
      ESClientConfig config, AuthInfoProvider authTokenProvider, EventStreamApi api,
      DatabaseEventsStorage databaseEventStorage, EventStreamScheduler scheduler, Gson gson,
      int maxRequestLengthBytes) {
    return new EventStreamRepositoryV2(coreConfig, config, authTokenProvider, api, databaseEventStorage, scheduler, gson, maxRequestLengthBytes);
  }
}
