package com.quarolor.android.eventstream

import com.google.gson.Gson
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.dtos.Event
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import retrofit2.Response

private const val TAG = "EventStreamRepository"
const val BATCH_MIN_SYNC_SIZE = 5

/**
 * Sends events to the server and keeps them in the local database. Queued events are sent once
 * their count passes batchMinSyncSize, which defaults to 5.
 */
internal class EventStreamRepositoryV2(
    private val coreConfig: ESCoreConfig,
    private val clientConfig: ESClientConfig,
    private val authTokenProvider: AuthInfoProvider,
    private val eventStreamApi: EventStreamApi,
    private val dbManager: DatabaseEventsStorage,
    private val scheduler: EventStreamScheduler,
    private val gson: Gson,
    private val batchMinSyncSize: Int = BATCH_MIN_SYNC_SIZE,
) {
    /**
     * This method is responsible for sending events to the server and persisting them in the local database based on the provided sending mode.
     *
     * @param mode A SendingMode indicating whether to send all events to the server, replace all events in the local database, or append events to the local database.
     * @param events A list of events to be sent to the server or persisted in the local database.
     *
     * The method operates in different modes as per the given SendingMode:
     * - When the mode is SENDING_ALL, each event is individually sent to the server and also persisted in the local database.
     * - When the mode is REPLACE_ALL, all events are replaced in the database at once.
     * - When the mode is APPEND_QUEUE or FLUSH_ALL, events are inserted into the database in a transaction. If the number of events exceed a threshold (batchMinSyncSize) or if the mode is FLUSH_ALL, the queue of events in the database is sent to the server.
     */
    suspend fun processEvents(mode: SendingMode, vararg events: Event) {
        when (mode) {
            // Send failures are logged, not thrown, so every event still reaches the database
            // insert.
            SendingMode.SENDING_ALL -> events.forEach { event ->
                sendEventToServer(event)
                dbManager.insertOrUpdateEventTransaction(event)
            }

            SendingMode.REPLACE_ALL -> dbManager.replaceEvents(*events)

            SendingMode.APPEND_QUEUE, SendingMode.FLUSH_ALL -> {
                // The returned count is used both for the threshold check and as the argument to
                // loadQueue.
                var size = dbManager.insertOrUpdateEventTransaction(*events)

                // The comparison is strict. With the default of 5, a count of 6 sends and a count
                // of 5 waits. FLUSH_ALL sends at any count.
                if (mode == SendingMode.FLUSH_ALL || size.also { size = it } > batchMinSyncSize) {
                    sendQueueToServer(size)
                } else {
                    // Below the threshold the events stay in the database and sending is left to
                    // the scheduler. Any scheduled work is cancelled before scheduling again.
                    scheduler.cancelScheduleWorker()
                    scheduler.schedule()
                    coreConfig.config.log(TAG) {
                        "Too few events in queue waiting for $batchMinSyncSize events."
                    }
                }
            }
        }
    }

    private suspend fun sendEventToServer(event: Event) {
        // Any exception is caught here, including requireNotNull failures from sendApiRequest, so
        // one bad event never stops the events after it.
        try {
            val response = sendApiRequest(event)

            // Only a successful response marks the event for deletion. Otherwise it stays stored.
            if (response.isSuccessful) {
                dbManager.markDeleteEventTransaction(event)
            } else {
                val errorBody = response.errorBody()
                logError(errorBody?.string())
            }
        } catch (exception: Exception) {
            logError(exception.message)
        }
    }

    private suspend fun sendApiRequest(events: Event): Response<Unit> {
        // Throws IllegalArgumentException when topic, message, footprint or the auth uuid is null.
        val topic = requireNotNull(events.topic)
        val message = requireNotNull(events.message)
        // The client-wide flag overrides the per-event flag, and a null per-event flag counts as
        // false.
        val messageBypassFiltering = clientConfig.bypassFiltering || (true == events.bypassFiltering)
        val footprint = requireNotNull(events.footprint)

        // Auth info is fetched again for every event sent.
        val authInfo = authTokenProvider.getAuthInfo()

        return eventStreamApi.send(
            authInfo.accessToken,
            requireNotNull(authInfo.uuid),
            footprint,
            messageBypassFiltering,
            request = gson.toJsonTree(message),
            type = topic,
        )
    }

    private fun logError(errorBody: String?) {
        coreConfig.config.logError(TAG) { "Error response $errorBody" }
    }

    private suspend fun sendQueueToServer(size: Int) {
        coreConfig.config.log(TAG) {
            "processEventsFromQueue, queue size: $size"
        }

        val queue = dbManager.loadQueue(size)
        coreConfig.config.log(TAG) {
            "load event from db, got : ${queue.joinToString(
                separator = ",",
                prefix = "[",
                postfix = "]"
            ) { event -> "${event.id}" }}"
        }
        // Events are sent one at a time, in the order loadQueue returns them.
        queue.forEach { sendEventToServer(it.toEvent()) }

        coreConfig.config.log(TAG) { "end processEventsFromQueue" }
    }

    enum class SendingMode {
        SENDING_ALL, REPLACE_ALL, APPEND_QUEUE, FLUSH_ALL
    }
}
