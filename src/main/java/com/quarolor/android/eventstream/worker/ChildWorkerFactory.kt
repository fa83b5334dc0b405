/*
 * Contract for building one kind of WorkManager worker from an app context and its parameters.
 */
package com.quarolor.android.eventstream.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
