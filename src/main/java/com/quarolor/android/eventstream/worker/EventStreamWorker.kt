/*
 * Background job that flushes the repository's stored events when WorkManager runs it. The
 * scheduler encodes the sending mode as a boolean in the input data, and doWork decodes it and
 * calls flushDBCache on the IO dispatcher. The nested Factory builds these workers for the
 * subgroup-aware factory and fetches the repository through a Provider when each worker is
 * created.
 */
package com.quarolor.android.eventstream.worker

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.quarolor.android.architecture.coroutines.DispatcherProvider
import com.quarolor.android.eventstream.EventStreamRepositoryV2
import com.quarolor.android.eventstream.EventStreamRepositoryV2.SendingMode
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.withContext

internal class EventStreamWorker constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val repository: EventStreamRepositoryV2,
    private val dispatchers: DispatcherProvider
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return withContext(dispatchers.io) {
            // A missing key reads as false, which selects CHUNKED_FLUSH.
            val isRetry = inputData.getBoolean(sendingModeKey, false)

            Log.d("EventStreamWorker", "starting flush from worker, retry-$isRetry")
            repository.flushDBCache(
                mode = when (isRetry) {
                    true -> SendingMode.RETRY
                    false -> SendingMode.CHUNKED_FLUSH
                }
            )

            // Success is reported whenever flushDBCache returns without throwing, so this code
            // never asks WorkManager to retry.
            Result.success()
        }
    }

    class Factory @Inject constructor(
        private val repository: Provider<EventStreamRepositoryV2>,
        private val dispatchers: DispatcherProvider,
    ) : ChildWorkerFactory {
        /**
         * repository.get() runs once per created worker, not when the factory is built.
         */
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            EventStreamWorker(
                appContext,
                params,
                repository.get(),
                dispatchers
            )
    }
}
