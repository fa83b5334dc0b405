/*
 * Uploads locally stored tracking events to the web service as a WorkManager job. syncEventLogs
 * runs sendEventLogBatch and turns any thrown exception into a failed result. sendEventLogBatch
 * reads up to ten events, converts them to API TrackingEvent objects, and posts them. On success
 * it deletes the sent rows and calls itself again; on an upload error it logs and rethrows.
 */
package com.talnonex.blink.tracking

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.talnonex.blink.api.retrofit.BlinkWebService
import com.talnonex.blink.api.retrofit.EventDataKeyValuePair
import com.talnonex.blink.api.retrofit.TrackingEvent
import com.talnonex.blink.api.retrofit.TrackingEvents
import com.talnonex.blink.db.EventDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

class TrackingSyncWorker @AssistedInject constructor(
        @Assisted context: Context,
        @Assisted params: WorkerParameters,
        private val webService: BlinkWebService,
        private val eventDao: EventDao
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return syncEventLogs()
    }

    private suspend fun syncEventLogs(): Result {
        try {
            sendEventLogBatch()
        } catch (ex: Exception) {
            return Result.failure()
        }

        return try {
            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }

    /**
     * Walk through the outgoing events in batches until the sync is complete.
     */
    private suspend fun sendEventLogBatch() {
        // Each call reads only rows still in the database, so every recursion gets the next unsent
        // batch. For example, 23 stored events go out as 10, 10 and 3, then an empty read ends the
        // loop.
        val eventList = eventDao.getEvents(MAX_EVENTS_PER_SYNC)
        if (eventList.isEmpty()) return

        // Convert to TrackingEvent format for API
        val trackingEvents = eventList.map { event ->
            TrackingEvent(
                    event.metaData.timestamp.toString(),
                    event.metaData.name,
                    event.data.map { EventDataKeyValuePair(it.key, it.value) }
            )
        }

        val batch = TrackingEvents(trackingEvents)
        val response = webService.trackEvents(batch)

        when (response) {
            is Ok -> {
                // Deleting only after an Ok, and only the ids just sent, keeps failed events for a
                // later run.
                eventDao.deleteEvents(eventList.map { it.metaData.id })
                sendEventLogBatch()
            }
            is Err -> {
                Timber.e(response.error, "Tracking failed to upload")
                throw response.error
            }
        }
    }

    private companion object {
        const val MAX_EVENTS_PER_SYNC = 10
    }
}
