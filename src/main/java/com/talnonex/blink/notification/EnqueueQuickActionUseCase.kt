/*
 * Hands a notification quick action to WorkManager as a one-time QuickActionWorker job. The input
 * fields are copied into the worker's Data under fixed string keys, which the worker has to read
 * back under the same names.
 */
package com.talnonex.blink.notification

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EnqueueQuickActionUseCase @Inject constructor(
    private val workManager: WorkManager
) {

    operator fun invoke(quickActionInput: QuickActionInput) {
        val inputData = Data.Builder()
            .putString("action", quickActionInput.action)
            .putLong("camera_id", quickActionInput.cameraId)
            .putLong("network_id", quickActionInput.networkId)
            .putString("device_name", quickActionInput.deviceName)
            .putString("target", quickActionInput.target)
            .putString("server_id", quickActionInput.cameraServerId)
            .build()

        // Retries requested by the worker back off exponentially from 30 seconds, so delays grow
        // roughly 30 s, 60 s, 120 s.
        val workRequest = OneTimeWorkRequestBuilder<QuickActionWorker>()
            .setInputData(inputData)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30L,
                TimeUnit.SECONDS
            )
            .build()

        // No unique-work name is used, so tapping the same action twice enqueues two independent
        // jobs.
        workManager.enqueue(workRequest)
        Timber.d("Enqueued quick action work: %s for camera %d", quickActionInput.action, quickActionInput.cameraId)
    }
}
