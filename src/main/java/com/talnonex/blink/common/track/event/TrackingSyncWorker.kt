/*
 * Uploads stored tracking events to the server from a background WorkManager job. doWork reads up
 * to ten events from EventDao, maps them to the API's TrackingEvents shape, and sends them through
 * EventApi. It deletes a batch locally only after the call returns no exception, then repeats
 * until a read comes back empty. Any exception ends the job as a failure and leaves the unsent
 * events stored.
 */
package com.talnonex.blink.common.track.event

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.talnonex.blink.api.retrofit.EventDataKeyValuePair
import com.talnonex.blink.api.retrofit.TrackingEvents
import com.talnonex.blink.db.EventDao
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber

@HiltWorker
class TrackingSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val eventApi: EventApi,
    private val eventDao: EventDao,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return syncEventLogs()
    }

    private suspend fun syncEventLogs(): Result {
        return try {
            sendEventLogBatch()
            Result.success()
        } catch (e: Exception) {
            // WorkManager does not retry a failure result, so the remaining events wait until this
            // work is next enqueued.
            Result.failure()
        }
    }

    private suspend fun sendEventLogBatch() {
        val events = eventDao.getEvents(MAX_EVENTS_PER_SYNC)
        // An empty read is the only normal way the recursive drain below ends.
        if (events.isEmpty()) {
            return
        }
        val trackingEvents = TrackingEvents(
            events.map {
                com.talnonex.blink.api.retrofit.TrackingEvent(
                    it.metaData.timestamp.toString(),
                    it.metaData.name,
                    it.data.map { event ->
                        EventDataKeyValuePair(
                            event.key,
                            event.value,
                        )
                    }
                )
            }
        )
        val result = eventApi.trackEvents(trackingEvents)
        result.exceptionOrNull()?.let { e ->
            Timber.e(e, "Tracking failed to upload")
            throw e
        }
        // Deletes by id only the events just sent, so events stored while the upload ran stay for
        // the next batch.
        eventDao.deleteEvents(events.map { it.metaData.id })
        // Keep uploading batches until the stored events are drained.
        sendEventLogBatch()
    }

    private companion object {
        const val MAX_EVENTS_PER_SYNC = 10
    }
}
