/*
 * Builds the event-stream object graph from seven objects the host app supplies. The Builder
 * stores each input and rejects null as soon as it is set, and build() also refuses to continue if
 * any input was never set. build() then creates fresh module objects and the component, whose
 * initialize() links all providers in dependency order. Providers wrapped in DoubleCheck create
 * their object once for each component and share it. The others produce a new object on every
 * get(). The public accessors hand out the tracker, background tracker, scheduler, worker factory
 * and Application. Most of the graph is built lazily on the first accessor call.
 */
package com.quarolor.android.eventstream.di;

import android.app.Application;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.quarolor.android.architecture.coroutines.DispatcherProvider;
import com.quarolor.android.eventstream.EventStreamRepositoryV2;
import com.quarolor.android.eventstream.di.modules.DbModule;
import com.quarolor.android.eventstream.di.modules.DbModule_EventStreamDaoFactory;
import com.quarolor.android.eventstream.di.modules.DbModule_RoomFactory;
import com.quarolor.android.eventstream.di.modules.EventStreamModule;
import com.quarolor.android.eventstream.di.modules.EventStreamModule_Ctx$eventstream_releaseFactory;
import com.quarolor.android.eventstream.di.modules.EventStreamModule_GsonFactory;
import com.quarolor.android.eventstream.di.modules.EventStreamModule_ProvideDispatchersFactory;
import com.quarolor.android.eventstream.di.modules.EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory;
import com.quarolor.android.eventstream.di.modules.WorkerModule;
import com.quarolor.android.eventstream.di.modules.WorkerModule_ProvideEventStreamWorkerFactory;
import com.quarolor.android.eventstream.di.modules.WorkerModule_ProvideWorkManagerFactory;
import com.quarolor.android.eventstream.dtos.Ctx;
import com.quarolor.android.eventstream.dtos.ESClientConfig;
import com.quarolor.android.eventstream.dtos.ESCoreConfig;
import com.quarolor.android.eventstream.dtos.Environment;
import com.quarolor.android.eventstream.dtos.Environment_Factory;
import com.quarolor.android.eventstream.dtos.EventToJsonMapper;
import com.quarolor.android.eventstream.dtos.EventToJsonMapper_Factory;
import com.quarolor.android.eventstream.dtos.Meta;
import com.quarolor.android.eventstream.dtos.Meta_Factory;
import com.quarolor.android.eventstream.dtos.Sys;
import com.quarolor.android.eventstream.dtos.Sys_Factory;
import com.quarolor.android.eventstream.observer.AuthInfoProvider;
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider;
import com.quarolor.android.eventstream.storage.api.EventStreamApi;
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage;
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage_Factory;
import com.quarolor.android.eventstream.storage.db.DbManager;
import com.quarolor.android.eventstream.storage.db.dao.EventStreamDAO;
import com.quarolor.android.eventstream.tracker.EventStreamBackgroundTracker;
import com.quarolor.android.eventstream.tracker.EventStreamBackgroundTracker_Factory;
import com.quarolor.android.eventstream.tracker.EventStreamTracker;
import com.quarolor.android.eventstream.tracker.EventStreamTracker_Factory;
import com.quarolor.android.eventstream.utils.SessionDataProvider;
import com.quarolor.android.eventstream.worker.ChildWorkerFactory;
import com.quarolor.android.eventstream.worker.EventStreamScheduler;
import com.quarolor.android.eventstream.worker.EventStreamScheduler_Factory;
import com.quarolor.android.eventstream.worker.EventStreamWorker;
import com.quarolor.android.eventstream.worker.EventStreamWorkerFactory;
import com.quarolor.android.eventstream.worker.EventStreamWorker_Factory_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

public final class DaggerEventStreamComponent {
  private DaggerEventStreamComponent() {
  }

  /**
   * Each builder produces an independent component, so two components built this way do not share
   * their memoized repository, database or scheduler.
   */
  public static EventStreamComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters keep only the last value passed. A null argument fails right away in checkNotNull,
   * before build() is reached.
   */
  private static final class Builder implements EventStreamComponent.Builder {
    private Application application;

    private EventStreamApi eventStreamApi;

    private ESCoreConfig coreConfig;

    private AuthInfoProvider authInfoProvider;

    private ConnectionInfoProvider connectionInfoProvider;

    private ESClientConfig clientConfig;

    private SessionDataProvider sessionProvider;

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder eventStreamApi(EventStreamApi eventStreamApi) {
      this.eventStreamApi = Preconditions.checkNotNull(eventStreamApi);
      return this;
    }

    @Override
    public Builder coreConfig(ESCoreConfig coreConfig) {
      this.coreConfig = Preconditions.checkNotNull(coreConfig);
      return this;
    }

    @Override
    public Builder authInfoProvider(AuthInfoProvider authInfoProvider) {
      this.authInfoProvider = Preconditions.checkNotNull(authInfoProvider);
      return this;
    }

    @Override
    public Builder connectionInfoProvider(ConnectionInfoProvider connectionInfoProvider) {
      this.connectionInfoProvider = Preconditions.checkNotNull(connectionInfoProvider);
      return this;
    }

    @Override
    public Builder clientConfig(ESClientConfig clientConfig) {
      this.clientConfig = Preconditions.checkNotNull(clientConfig);
      return this;
    }

    @Override
    public Builder sessionProvider(SessionDataProvider sessionProvider) {
      this.sessionProvider = Preconditions.checkNotNull(sessionProvider);
      return this;
    }

    /**
     * Each checkBuilderRequirement call fails if its input was never set, so all seven setters
     * must be called before build(). The three module objects are always created here and cannot
     * be supplied by the caller.
     */
    @Override
    public EventStreamComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(eventStreamApi, EventStreamApi.class);
      Preconditions.checkBuilderRequirement(coreConfig, ESCoreConfig.class);
      Preconditions.checkBuilderRequirement(authInfoProvider, AuthInfoProvider.class);
      Preconditions.checkBuilderRequirement(connectionInfoProvider, ConnectionInfoProvider.class);
      Preconditions.checkBuilderRequirement(clientConfig, ESClientConfig.class);
      Preconditions.checkBuilderRequirement(sessionProvider, SessionDataProvider.class);
      return new EventStreamComponentImpl(new EventStreamModule(), new WorkerModule(), new DbModule(), application, eventStreamApi, coreConfig, authInfoProvider, connectionInfoProvider, clientConfig, sessionProvider);
    }
  }

  private static final class EventStreamComponentImpl implements EventStreamComponent {
    private final EventStreamComponentImpl eventStreamComponentImpl = this;

    /**
     * Kept as a field because workerFactory() calls the module method directly on every request
     * instead of going through a stored provider.
     */
    private final WorkerModule workerModule;

    private Provider<DispatcherProvider> provideDispatchersProvider;

    private Provider<ESCoreConfig> coreConfigProvider;

    private Provider<SessionDataProvider> sessionProvider;

    private Provider<Ctx> ctx$eventstream_releaseProvider;

    private Provider<Environment> environmentProvider;

    private Provider<Meta> metaProvider;

    private Provider<ConnectionInfoProvider> connectionInfoProvider;

    private Provider<Sys> sysProvider;

    private Provider<Gson> gsonProvider;

    private Provider<EventToJsonMapper> eventToJsonMapperProvider;

    private Provider<ESClientConfig> clientConfigProvider;

    private Provider<AuthInfoProvider> authInfoProvider;

    private Provider<EventStreamApi> eventStreamApiProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> bindApplicationContextProvider;

    private Provider<DbManager> roomProvider;

    private Provider<EventStreamDAO> eventStreamDaoProvider;

    private Provider<DatabaseEventsStorage> databaseEventsStorageProvider;

    private Provider<WorkManager> provideWorkManagerProvider;

    private Provider<EventStreamScheduler> eventStreamSchedulerProvider;

    private Provider<EventStreamRepositoryV2> provideEventStreamRepositoryV2$eventstream_releaseProvider;

    private Provider<EventStreamTracker> eventStreamTrackerProvider;

    private Provider<EventStreamWorker.Factory> factoryProvider;

    private Provider<EventStreamBackgroundTracker> eventStreamBackgroundTrackerProvider;

    private EventStreamComponentImpl(EventStreamModule eventStreamModuleParam,
        WorkerModule workerModuleParam, DbModule dbModuleParam, Application applicationParam,
        EventStreamApi eventStreamApiParam, ESCoreConfig coreConfigParam,
        AuthInfoProvider authInfoProviderParam, ConnectionInfoProvider connectionInfoProviderParam,
        ESClientConfig clientConfigParam, SessionDataProvider sessionProviderParam) {
      this.workerModule = workerModuleParam;
      initialize(eventStreamModuleParam, workerModuleParam, dbModuleParam, applicationParam, eventStreamApiParam, coreConfigParam, authInfoProviderParam, connectionInfoProviderParam, clientConfigParam, sessionProviderParam);
    }

    /**
     * Builds an immutable single-entry map from EventStreamWorker to its factory provider. The raw
     * cast changes the provider's type parameter from EventStreamWorker.Factory to
     * ChildWorkerFactory without a type check. A new map is made on each call.
     */
    private Map<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>> mapOfClassOfAndProviderOfChildWorkerFactory(
        ) {
      return Collections.<Class<? extends ListenableWorker>, javax.inject.Provider<ChildWorkerFactory>>singletonMap(EventStreamWorker.class, ((Provider) factoryProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EventStreamModule eventStreamModuleParam,
        final WorkerModule workerModuleParam, final DbModule dbModuleParam,
        final Application applicationParam, final EventStreamApi eventStreamApiParam,
        final ESCoreConfig coreConfigParam, final AuthInfoProvider authInfoProviderParam,
        final ConnectionInfoProvider connectionInfoProviderParam,
        final ESClientConfig clientConfigParam, final SessionDataProvider sessionProviderParam) {
      // One DispatcherProvider for each component, shared by the tracker and the worker factory.
      this.provideDispatchersProvider = DoubleCheck.provider(EventStreamModule_ProvideDispatchersFactory.create(eventStreamModuleParam));
      // InstanceFactory wraps the builder inputs so they fit the Provider graph. Its get() always
      // returns the object that was passed in.
      this.coreConfigProvider = InstanceFactory.create(coreConfigParam);
      this.sessionProvider = InstanceFactory.create(sessionProviderParam);
      // Ctx, Environment, Meta and Sys are not wrapped in DoubleCheck, so nothing here caches
      // them. They are requested again whenever an EventToJsonMapper is built.
      this.ctx$eventstream_releaseProvider = EventStreamModule_Ctx$eventstream_releaseFactory.create(eventStreamModuleParam, coreConfigProvider, sessionProvider);
      this.environmentProvider = Environment_Factory.create(coreConfigProvider);
      this.metaProvider = Meta_Factory.create(sessionProvider);
      this.connectionInfoProvider = InstanceFactory.create(connectionInfoProviderParam);
      this.sysProvider = Sys_Factory.create(coreConfigProvider, connectionInfoProvider);
      // A single Gson instance, shared by the event mapper and the repository.
      this.gsonProvider = DoubleCheck.provider(EventStreamModule_GsonFactory.create(eventStreamModuleParam));
      this.eventToJsonMapperProvider = EventToJsonMapper_Factory.create(ctx$eventstream_releaseProvider, environmentProvider, metaProvider, sysProvider, gsonProvider);
      this.clientConfigProvider = InstanceFactory.create(clientConfigParam);
      this.authInfoProvider = InstanceFactory.create(authInfoProviderParam);
      this.eventStreamApiProvider = InstanceFactory.create(eventStreamApiParam);
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // The Application is bound as its Context through a raw cast. DoubleCheck over an
      // InstanceFactory still returns that same Application.
      this.bindApplicationContextProvider = DoubleCheck.provider((Provider) applicationProvider);
      this.roomProvider = DoubleCheck.provider(DbModule_RoomFactory.create(dbModuleParam, bindApplicationContextProvider, clientConfigProvider));
      this.eventStreamDaoProvider = DoubleCheck.provider(DbModule_EventStreamDaoFactory.create(dbModuleParam, roomProvider));
      this.databaseEventsStorageProvider = DatabaseEventsStorage_Factory.create(eventStreamDaoProvider);
      this.provideWorkManagerProvider = WorkerModule_ProvideWorkManagerFactory.create(workerModuleParam, bindApplicationContextProvider);
      this.eventStreamSchedulerProvider = DoubleCheck.provider(EventStreamScheduler_Factory.create(clientConfigProvider, provideWorkManagerProvider));
      // The repository comes from a module method rather than EventStreamRepositoryV2_Factory.
      // That method takes the client config first and receives no request-length provider. Because
      // it is memoized, the tracker and the worker factory share one repository.
      this.provideEventStreamRepositoryV2$eventstream_releaseProvider = DoubleCheck.provider(EventStreamModule_ProvideEventStreamRepositoryV2$eventstream_releaseFactory.create(eventStreamModuleParam, clientConfigProvider, coreConfigProvider, authInfoProvider, eventStreamApiProvider, databaseEventsStorageProvider, eventStreamSchedulerProvider, gsonProvider));
      // The tracker is memoized and combines dispatchers, the event mapper, the shared repository,
      // client config and auth info.
      this.eventStreamTrackerProvider = DoubleCheck.provider(EventStreamTracker_Factory.create(provideDispatchersProvider, eventToJsonMapperProvider, provideEventStreamRepositoryV2$eventstream_releaseProvider, clientConfigProvider, authInfoProvider));
      // The worker factory provider is not cached. Each worker-factory request that reaches it
      // gets a factory bound to the shared repository and dispatchers.
      this.factoryProvider = EventStreamWorker_Factory_Factory.create(provideEventStreamRepositoryV2$eventstream_releaseProvider, provideDispatchersProvider);
      // The background tracker wraps the single memoized tracker, so both accessors act on the
      // same tracker instance.
      this.eventStreamBackgroundTrackerProvider = DoubleCheck.provider(EventStreamBackgroundTracker_Factory.create(eventStreamTrackerProvider));
    }

    @Override
    public EventStreamTracker tracker() {
      // The first call builds the tracker's whole dependency chain, including the repository,
      // database and scheduler. Later calls return the same tracker.
      return eventStreamTrackerProvider.get();
    }

    @Override
    public EventStreamWorkerFactory workerFactory() {
      // Calls the module each time, so every call returns the result of a fresh call built from
      // the worker map and the current client config object.
      return WorkerModule_ProvideEventStreamWorkerFactory.provideEventStreamWorker(workerModule, mapOfClassOfAndProviderOfChildWorkerFactory(), clientConfigProvider.get());
    }

    @Override
    public EventStreamBackgroundTracker backgroundTracker() {
      return eventStreamBackgroundTrackerProvider.get();
    }

    @Override
    public EventStreamScheduler eventStreamScheduler() {
      // The same scheduler instance that was handed to the repository when it was built.
      return eventStreamSchedulerProvider.get();
    }

    @Override
    public Application application() {
      // Returns the exact Application instance passed to the builder.
      return applicationProvider.get();
    }
  }
}
