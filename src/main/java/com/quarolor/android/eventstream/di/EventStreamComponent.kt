/*
 * Declares the Dagger graph built for each client subgroup, exposing the worker factory, trackers,
 * scheduler and application that EventStream uses. Its builder takes seven bound instances:
 * initCore supplies application, core config, session provider and connection info, and initClient
 * supplies the API, auth provider and client config before build.
 */
package com.quarolor.android.eventstream.di

import android.app.Application
import com.quarolor.android.eventstream.di.modules.ApplicationContextModule
import com.quarolor.android.eventstream.di.modules.DbModule
import com.quarolor.android.eventstream.di.modules.EventStreamModule
import com.quarolor.android.eventstream.di.modules.WorkerModule
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import com.quarolor.android.eventstream.tracker.EventStreamBackgroundTracker
import com.quarolor.android.eventstream.tracker.EventStreamTracker
import com.quarolor.android.eventstream.utils.SessionDataProvider
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import com.quarolor.android.eventstream.worker.EventStreamWorkerFactory
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Component(
    modules = [
        AndroidInjectionModule::class,
        EventStreamModule::class,
        ApplicationContextModule::class,
        WorkerModule::class,
        DbModule::class,
    ]
)
/**
 * Singleton here means once per built component, so each subgroup gets its own repository,
 * database and other scoped objects.
 */
@Singleton
interface EventStreamComponent {

    fun workerFactory(): EventStreamWorkerFactory
    fun tracker(): EventStreamTracker
    fun application(): Application
    fun backgroundTracker(): EventStreamBackgroundTracker
    fun eventStreamScheduler(): EventStreamScheduler

    /**
     * Every BindsInstance input is required; Dagger's build fails if any setter was not called.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        @BindsInstance
        fun coreConfig(coreConfig: ESCoreConfig): Builder

        @BindsInstance
        fun clientConfig(clientConfig: ESClientConfig): Builder

        @BindsInstance
        fun eventStreamApi(api: EventStreamApi): Builder

        @BindsInstance
        fun authInfoProvider(authInfoProvider: AuthInfoProvider): Builder

        @BindsInstance
        fun sessionProvider(sessionDataProvider: SessionDataProvider): Builder

        @BindsInstance
        fun connectionInfoProvider(connectionInfoProvider: ConnectionInfoProvider): Builder

        fun build(): EventStreamComponent
    }
}
