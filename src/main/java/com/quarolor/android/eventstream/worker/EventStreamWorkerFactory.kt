/*
 * WorkManager factory that builds a worker only when the input data names its own subgroup. It
 * then delegates to the first registered ChildWorkerFactory whose key class fits the requested
 * class name.
 */
package com.quarolor.android.eventstream.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Provider

class EventStreamWorkerFactory constructor(
    private val workerFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<ChildWorkerFactory>>,
    private val subGroup: String,
) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        if (workerParameters.inputData.getString(subgroupKey) != subGroup) null
        else workerFactories.entries.find {
            // Matches the requested class or any subclass key; Class.forName throws if the name
            // cannot be loaded.
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value?.get()?.create(appContext, workerParameters)
}
