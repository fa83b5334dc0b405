/*
 * Executes queued quick actions in the background. For the two snooze actions it forwards the
 * work's input Data to the snooze use case; any other action, or a missing one, fails the work.
 */
package com.talnonex.blink.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class QuickActionWorker @AssistedInject constructor(
    @Assisted app: Context,
    @Assisted workerParams: WorkerParameters,
    private val quickActionSnoozeUseCase: QuickActionSnoozeUseCase
) : CoroutineWorker(app, workerParams) {

    override suspend fun doWork(): Result {
        return performQuickAction()
    }

    private suspend fun performQuickAction(): Result {
        return try {
            val quickAction = inputData.getString("action")
            when (quickAction) {
                "action_snooze_1hr", "action_snooze_4hr" -> {
                    quickActionSnoozeUseCase.invoke(inputData)
                    // The Result from the use case is not inspected, so the work reports success
                    // once invoke returns, whether or not the snooze itself worked.
                    Result.success()
                }
                else -> Result.failure()
            }
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
