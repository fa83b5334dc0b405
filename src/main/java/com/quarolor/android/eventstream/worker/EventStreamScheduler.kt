/*
 * Schedules and cancels the delayed WorkManager job that flushes stored events for the configured
 * app subgroup. One tag built from the subgroup names both the unique work and the cancellation
 * target, so each subgroup keeps at most one pending request.
 */
package com.quarolor.android.eventstream.worker

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkManager
import com.quarolor.android.eventstream.EventStreamRepositoryV2.SendingMode
import com.quarolor.android.eventstream.dtos.ESClientConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EventStreamScheduler @Inject constructor(
    private val config: ESClientConfig,
    private val workManager: WorkManager,
) {

    /**
     * Lazy, so config.appSubGroup is read on first use; this gives one tag per subgroup.
     */
    private val tag by lazy { "EventStreamWorker${config.appSubGroup}" }

    internal fun scheduleOneTimeWorker(
        delaySeconds: Long = config.delayTimeDurationInSeconds,
        sendingMode: SendingMode = SendingMode.CHUNKED_FLUSH,
    ) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The input data carries the subgroup, which the worker factory checks, and the mode as a
        // boolean that is true only for RETRY.
        val request = OneTimeWorkRequestBuilder<EventStreamWorker>()
            .addTag(tag)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .setConstraints(constraints)
            .setInputData(
                Data.Builder()
                    .putString(subgroupKey, config.appSubGroup)
                    .putBoolean(sendingModeKey, sendingMode == SendingMode.RETRY)
                    .build()
            ).build()
        // REPLACE drops any pending request under this tag, so each new call restarts the delay.
        workManager.enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
    }

    internal fun cancelScheduleWorker(): Operation = workManager.cancelAllWorkByTag(tag)
}
