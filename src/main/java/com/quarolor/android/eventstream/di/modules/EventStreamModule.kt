/*
 * Supplies the shared objects for both event repositories in a component. These are a single Gson
 * and dispatcher provider, the newer EventStreamRepositoryV2 and the older Rx-based
 * EventStreamRepository. Both repositories take the per-client config and scheduler, but each uses
 * a different EventStreamApi type and a different storage layer. Ctx and the scheduler provider
 * are unscoped, so a new one is created for each injection.
 */
package com.quarolor.android.eventstream.di.modules

import com.google.gson.Gson
import com.quarolor.android.architecture.coroutines.Dispatchers
import com.quarolor.android.architecture.coroutines.DispatcherProvider
import com.quarolor.android.eventstream.EventStreamRepository
import com.quarolor.android.eventstream.EventStreamRepositoryV2
import com.quarolor.android.eventstream.api.EventStreamAnonApi
import com.quarolor.android.eventstream.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.dtos.Ctx
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.schedulers.BaseSchedulerProvider
import com.quarolor.android.eventstream.schedulers.SchedulerProvider
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage
import com.quarolor.android.eventstream.utils.AuthChecker
import com.quarolor.android.eventstream.utils.SessionDataProvider
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EventStreamModule {

    /**
     * Single instance per component, used by EventStreamRepositoryV2 to serialize request bodies.
     */
    @Singleton
    @Provides
    fun gson() = Gson()

    @Singleton
    @Provides
    fun provideDispatchers(): DispatcherProvider = Dispatchers()

    @Singleton
    @Provides
    @JvmName("provideEventStreamRepositoryV2\$eventstream_release")
    internal fun provideEventStreamRepositoryV2(
        config: ESClientConfig,
        coreConfig: ESCoreConfig,
        authTokenProvider: AuthInfoProvider,
        api: EventStreamApi,
        databaseEventsStorage: DatabaseEventsStorage,
        scheduler: EventStreamScheduler,
        gson: Gson,
    ): EventStreamRepositoryV2 {
        // The constructor takes coreConfig before config, unlike this method's parameters.
        // maxRequestLengthBytes stays at the 1,000,000 default.
        return EventStreamRepositoryV2(
            coreConfig,
            config,
            authTokenProvider,
            api,
            databaseEventsStorage,
            scheduler,
            gson,
        )
    }

    @Provides
    @JvmName("ctx\$eventstream_release")
    internal fun ctx(
        coreConfig: ESCoreConfig,
        sessionDataProvider: SessionDataProvider,
    ): Ctx {
        // Built from the core config and session provider, without the singleton scope.
        return Ctx(coreConfig, sessionDataProvider)
    }

    /**
     * Rx schedulers for the older EventStreamRepository.
     */
    @Provides
    fun provideSchedulerProvider(): BaseSchedulerProvider = SchedulerProvider()

    @Singleton
    @Provides
    @JvmName("provideEventStreamRepository\$eventstream_release")
    internal fun provideEventStreamRepository(
        config: ESClientConfig,
        api: com.quarolor.android.eventstream.api.EventStreamApi,
        anonApi: EventStreamAnonApi,
        dao: EventStreamDAO,
        authChecker: AuthChecker,
        baseSchedulerProvider: BaseSchedulerProvider,
        scheduler: EventStreamScheduler,
    ): EventStreamRepository {
        return EventStreamRepository(config, api, anonApi, dao, baseSchedulerProvider, scheduler, authChecker)
    }

}
