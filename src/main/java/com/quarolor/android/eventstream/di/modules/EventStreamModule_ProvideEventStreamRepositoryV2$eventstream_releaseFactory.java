/*
 * Assembles the EventStreamRepositoryV2 from seven dependencies by passing them to
 * EventStreamModule: client config, core config, auth info, the network api, database storage, the
 * work scheduler and Gson. The constructor only stores the providers, and nothing is resolved
 * until get(). get() pulls every provider once per call, in field order, and hands off to the
 * static method. That method invokes the module and checks its result for null. The same static
 * method also serves callers that already hold all seven objects.
 */
package com.quarolor.android.eventstream.di.modules;

import com.google.gson.Gson;
import com.quarolor.android.eventstream.EventStreamRepositoryV2;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.dtos.ESCoreConfig;
import com.quarolor.android.eventstream.observer.AuthInfoProvider;
import com.quarolor.android.eventstream.storage.api.EventStreamApi;
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage;
import com.quarolor.android.eventstream.worker.EventStreamScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory that builds an EventStreamRepositoryV2 through the module. The client config comes
 * before the core config, as in the module method.
 */
public final class EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory implements Factory<EventStreamRepositoryV2> {
  private final EventStreamModule module;

  private final Provider<ESClientConfig> configProvider;

  private final Provider<ESCoreConfig> coreConfigProvider;

  /**
   * Supplies the AuthInfoProvider that the repository receives third, right after the two configs.
   */
  private final Provider<AuthInfoProvider> authTokenProviderProvider;

  private final Provider<EventStreamApi> apiProvider;

  /**
   * Supplies the local database storage, which the repository receives alongside the network api.
   */
  private final Provider<DatabaseEventsStorage> databaseEventsStorageProvider;

  /**
   * Supplies the EventStreamScheduler, which the module receives just before Gson.
   */
  private final Provider<EventStreamScheduler> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory(EventStreamModule module, Provider<ESClientConfig> configProvider, Provider<ESCoreConfig> coreConfigProvider, Provider<AuthInfoProvider> authTokenProviderProvider, Provider<EventStreamApi> apiProvider, Provider<DatabaseEventsStorage> databaseEventsStorageProvider, Provider<EventStreamScheduler> schedulerProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.coreConfigProvider = coreConfigProvider;
    this.authTokenProviderProvider = authTokenProviderProvider;
    this.apiProvider = apiProvider;
    this.databaseEventsStorageProvider = databaseEventsStorageProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventStreamRepositoryV2 get() {
    // Each provider is resolved here in field order. If one provider throws, the build stops
    // before the module runs. This factory does not cache the repository, so each call asks the
    // module again.
    return provideEventStreamRepositoryV2$eventstream_release(module, configProvider.get(), coreConfigProvider.get(), authTokenProviderProvider.get(), apiProvider.get(), databaseEventsStorageProvider.get(), schedulerProvider.get(), gsonProvider.get());
  }

  /**
   * All eight parameter types differ from one another, so passing an argument in the wrong
   * position fails to compile rather than wiring the wrong object.
   */
  public static EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory create(EventStreamModule module, Provider<ESClientConfig> configProvider, Provider<ESCoreConfig> coreConfigProvider, Provider<AuthInfoProvider> authTokenProviderProvider, Provider<EventStreamApi> apiProvider, Provider<DatabaseEventsStorage> databaseEventsStorageProvider, Provider<EventStreamScheduler> schedulerProvider, Provider<Gson> gsonProvider) {
    return new EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory(module, configProvider, coreConfigProvider, authTokenProviderProvider, apiProvider, databaseEventsStorageProvider, schedulerProvider, gsonProvider);
  }

  public static EventStreamRepositoryV2 provideEventStreamRepositoryV2$eventstream_release(EventStreamModule instance, ESClientConfig config, ESCoreConfig coreConfig, AuthInfoProvider authTokenProvider, EventStreamApi api, DatabaseEventsStorage databaseEventsStorage, EventStreamScheduler scheduler, Gson gson) {
    // The module's repository passes through checkNotNullFromProvides, so a null result throws
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventStreamRepositoryV2$eventstream_release(config, coreConfig, authTokenProvider, api, databaseEventsStorage, scheduler, gson));
  }
}
