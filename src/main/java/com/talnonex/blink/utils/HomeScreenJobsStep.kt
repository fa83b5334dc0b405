package com.talnonex.blink.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Waits for the subscription/entitlement and accessory jobs to complete,
 * then notifies the home screen on the main thread.
 */

internal class HomeScreenJobsStep(
    private val subsEntitlementsJob: Job?,
    private val accessoriesJob: Job?,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke() {

        mutableListOf(subsEntitlementsJob, accessoriesJob)
            .apply {
                // Both jobs are joined first, so the notification never comes before either sync
                // has finished.
                joinAllNotNull(this.toTypedArray())
            }

        withContext(Dispatchers.Main) {
            // A null listener is skipped, but the event is still posted on the main thread.
            syncManager.listener?.homeScreenUpdated(true)
            EventBus.getDefault().post("actionSyncHomescreenComplete")
        }
    }
}
