/*
 * Wires WorkManager and the worker factory for one component. BindsModule adds each child worker
 * factory to a map keyed by worker class. EventStreamWorkerFactory receives that map of providers
 * together with the client's appSubGroup.
 */
package com.quarolor.android.eventstream.di.modules

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.worker.ChildWorkerFactory
import com.quarolor.android.eventstream.worker.EventStreamWorker
import com.quarolor.android.eventstream.worker.EventStreamWorkerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Provider

@Module(includes = [WorkerModule.BindsModule::class])
internal class WorkerModule {

    @Provides
    fun provideWorkManager(context: Context): WorkManager = WorkManager.getInstance(context)

    @Provides
    fun provideEventStreamWorker(
        workerFactories: Map<Class<out ListenableWorker>,
                @JvmSuppressWildcards Provider<ChildWorkerFactory>>,
        config: ESClientConfig,
    ): EventStreamWorkerFactory = EventStreamWorkerFactory(workerFactories, config.appSubGroup)

    @Module
    interface BindsModule {

        // Registers EventStreamWorker.Factory under the EventStreamWorker class key in the factory
        // map.
        @Binds
        @IntoMap
        @WorkerKey(EventStreamWorker::class)
        fun bindEventStreamWorker(factory: EventStreamWorker.Factory): ChildWorkerFactory

    }
}
