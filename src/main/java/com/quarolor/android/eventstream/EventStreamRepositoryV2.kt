/*
 * Stores tracked events as JSON rows in a per-client database and uploads them in batches, with
 * one mutex for inserts and one for flushes. insert stores a row and then either flushes a bounded
 * chunk at once, when the stored count reaches config.maxSize, or asks the scheduler for a worker
 * once a small threshold is met. flushDBCache reads rows by mode, trims them to the request size
 * limit, stamps them and sends them in one call. The shared attempts counter drives exponential
 * backoff: while it is non-zero, inserts only store, and a failed upload schedules a retry of
 * itself in RETRY mode.
 */
package com.quarolor.android.eventstream

import android.util.Log.d
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarolor.android.architecture.coroutines.runSuspendCatching
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.dtos.Event
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.storage.api.EventStreamApi
import com.quarolor.android.eventstream.storage.api.toEventError
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry
import com.quarolor.android.eventstream.utils.EsTimeUtils
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

private const val TAG = "EventStreamRepository"
const val BATCH_MIN_SYNC_SIZE = 5

/**
 * The main class responsible for queueing, batching and retrying events.
 */
@Singleton
internal class EventStreamRepositoryV2 @Inject constructor(
    private val coreConfig: ESCoreConfig,
    private val config: ESClientConfig,
    private val authTokenProvider: AuthInfoProvider,
    private val api: EventStreamApi,
    private val databaseEventStorage: DatabaseEventsStorage,
    private val scheduler: EventStreamScheduler,
    private val gson: Gson,
    private val maxRequestLengthBytes: Int = DEFAULT_REQUEST_SIZE_LIMIT
) {
    /**
     * Built once at construction, so the logged thread id is that of the constructing thread, not
     * of the thread calling insert or flush.
     */
    private val debugInfo: String = "Thread: ${Thread.currentThread().id}. ${config.appSubGroup}."

    /**
     * Counts consecutive recoverable upload failures. It is reset to 0 on success or on an
     * invalid-event response, and getDelaySec reads it on every insert and flush.
     */
    private var attempts: AtomicInteger = AtomicInteger(0)
    /**
     * Held for a whole flush, including the network call; insert only reads isLocked, so it does
     * not start a second chunked flush.
     */
    private val flushMutex: Mutex = Mutex()
    /**
     * Serializes inserts; because insert may call flushDBCache while holding this lock, later
     * inserts wait until that upload finishes.
     */
    private val insertMutex: Mutex = Mutex()

    internal companion object {
        const val TAG = "EventStreamRepository"
        // Compared with the String length of the serialized JSON, for single events and for a
        // batch's summed size.
        const val DEFAULT_REQUEST_SIZE_LIMIT: Int = 1_000_000 // 1MB
        const val DEFAULT_MIN_BATCH_THRESHOLD = 5
        const val MAX_DELAY_SEC = 4096L
    }

    /**
     * Expects a string eventName member; it is read only to build the TooLargeEntityError message.
     */
    private fun getEventName(eventJson: JsonObject): String {
        return eventJson.get("eventName").asString
    }

    // Exponential backoff based on the number of failed attempts, capped at MAX_DELAY_SEC.
    private fun getDelaySec(): Long {
        // Example: 1 failure gives 2 s, 3 failures give 8 s, 12 failures give 4096 s, and any
        // higher count stays at 4096 s; 0 means no backoff.
        val attemptCount = attempts.get()
        return if (attemptCount == 0) 0 else min(2.0.pow(attemptCount.toDouble()).toLong(), MAX_DELAY_SEC)
    }

    /**
     * FLUSH_ALL sends every stored row. CHUNKED_FLUSH sends a maxSize-bounded batch, but only
     * outside backoff and once the threshold is met. RETRY sends a bounded batch of any non-zero
     * size.
     */
    enum class SendingMode { FLUSH_ALL, CHUNKED_FLUSH, RETRY }

    /**
     * Inserts the event into the DB storage.
     * It will start flushing the storage if the db max size was reached.
     * It will schedule the api flush when the min batch threshold was reached (see [reachedMinBatchThreshold]).
     */
    internal suspend fun insert(eventJson: JsonObject) {
        insertMutex.withLock {
            // Checked before storing, so an event that could never fit in one request is rejected
            // instead of being queued.
            if (eventJson.toString().length > maxRequestLengthBytes) {
                val eventName = getEventName(eventJson)
                throw TooLargeEntityError(eventName, eventJson.toString().length)
            }

            val event = EventStreamEntry(eventJson = eventJson.toString())
            val eventsCount = databaseEventStorage.storeEvent(event)
            d(TAG, "$debugInfo Inserted events into db. Total count is $eventsCount, flushing=${flushMutex.isLocked}")
            // During backoff the row is only stored, and the RETRY worker scheduled on the failure
            // picks it up later.
            if (getDelaySec() <= 0) {
                // Example with maxSize 20: the 20th stored row triggers an immediate chunked
                // flush, while 5 to 19 rows only schedule a worker. If a flush is already running,
                // the threshold branch schedules a worker instead.
                if (eventsCount >= config.maxSize && !flushMutex.isLocked) {
                    // flushed DB store, limit the size of the batch to not upload too much data
                    d(TAG, "$debugInfo Reached maxSize in db, flushing...")
                    flushDBCache(SendingMode.CHUNKED_FLUSH)
                } else if (reachedMinBatchThreshold(eventsCount)) {
                    // Check if we reached min batch to schedule a new attempt. Will schedule the api call once the min batch threshold is reached.
                    d(TAG, "$debugInfo Reached minSize in db, scheduling the worker")
                    scheduler.scheduleOneTimeWorker()
                }
            } else {
                d(TAG, "$debugInfo Skipping flush, waiting for retry")
            }
        }
    }

    internal suspend fun flushDBCache(mode: SendingMode) {
        flushMutex.withLock {
            val dbEvents = when {
                mode == SendingMode.FLUSH_ALL -> databaseEventStorage.getEvents()
                // Backoff is checked again here because a CHUNKED_FLUSH can arrive after a failure
                // has started backoff; it then reads nothing and returns.
                mode == SendingMode.CHUNKED_FLUSH && getDelaySec() > 0 -> emptyList()
                mode == SendingMode.RETRY || mode == SendingMode.CHUNKED_FLUSH -> databaseEventStorage.getEvents(config.maxSize)
                else -> emptyList()
            }

            val eventsCount = dbEvents.size
            val delaySec = getDelaySec()
            d(TAG, "$debugInfo Preparing flushing $eventsCount events, mode=$mode, delay=$delaySec")

            // Return early if there is nothing to send.
            if (dbEvents.isEmpty()) return

            // Partial flushes only go out once the min batch threshold is reached.
            if (!(mode == SendingMode.FLUSH_ALL || mode == SendingMode.RETRY || reachedMinBatchThreshold(dbEvents.size))) return

            val currentUploadTimestamp = EsTimeUtils.getCurrentFormattedTimeStamp()
            // Keeps the prefix of rows that fits the request limit; the other rows stay stored for
            // the next flush.
            val eventsForRetry = filterEventsWithSizeLimit(dbEvents)

            // Each row is parsed again, so the stamps go only on the outgoing copy; the row id is
            // kept so that exactly the sent rows are cleared.
            val events: List<Pair<JsonObject, Int>> = eventsForRetry.map { event ->
                JsonParser.parseString(event.eventJson).asJsonObject.apply {
                    addSentTimeStamp(this, currentUploadTimestamp)
                    addAnonymousId(this, coreConfig.metaData.hardwareId)
                } to event.id
            }

            // This could happen if one of the events is larger than the allowed size.
            if (events.isEmpty()) {
                // Reaching this point means the first row alone exceeds the limit. Only rows over
                // the limit are deleted, no request is made, and the other rows go in a later
                // flush.
                databaseEventStorage.clear(dbEvents.filter { it.eventJson.length > maxRequestLengthBytes }.map { it.id })
                return
            }

            d(TAG, "$debugInfo Sending the request")
            sendEvents(events.map { it.first }).apply {
                if (isSuccess) {
                    d(TAG, "$debugInfo. Request successful")
                    // A success ends any backoff, so the next insert may flush or schedule again.
                    attempts.set(0)
                    // clear returns the number of rows left, which decides whether another batch
                    // is already due.
                    val remained = databaseEventStorage.clear(events.map { it.second })
                    if (reachedMinBatchThreshold(remained)) {
                        d(TAG, "$debugInfo Reached min batch threshold after flush")
                        scheduler.scheduleOneTimeWorker()
                    }
                }

                exceptionOrNull()?.let { error ->
                    d(TAG, "$debugInfo Request failed")
                    // toEventError classifies the failure; invalid events are dropped as on
                    // success, so the queue cannot stall on them.
                    if (error.toEventError().isInvalidEvent) {
                        // Events are malformed and there is no chance to recover.
                        d(
                            TAG,
                            "$debugInfo Failed due to invalid events. Performing db cleanup")
                        attempts.set(0)
                        val remained = databaseEventStorage.clear(events.map { it.second })
                        if (reachedMinBatchThreshold(remained)) {
                            scheduler.scheduleOneTimeWorker()
                        }
                    } else {
                        // The counter is incremented before the delay is read: the first failure
                        // retries after 2 s, the second after 4 s, and so on.
                        attempts.getAndIncrement()
                        scheduler.scheduleOneTimeWorker(
                            delaySeconds = getDelaySec(),
                            sendingMode = SendingMode.RETRY)
                        d(TAG, "$debugInfo Scheduling delayed chunked flush, delay=${getDelaySec()}")
                    }
                }
            }
        }
    }

    private suspend fun sendEvents(events: List<JsonObject>): Result<Unit> {
        // A non-blank token gets the Bearer prefix, a blank token is passed unchanged, and null
        // stays null.
        val token = authTokenProvider.getAuthToken()?.let {
            if (it.isNotBlank()) {
                "Bearer $it"
            } else it
        }
        // The whole batch is sent as one JSON array of event objects.
        val body = gson.toJson(events).toRequestBody("text/json".toMediaTypeOrNull())
        return runSuspendCatching { api.sendBatchEvents(token, config.appSubGroup, body) }
    }

    /**
     * Takes neither mutex and ignores backoff; only recoverable failures fall back to the queue.
     */
    internal suspend fun sendSingleEvent(eventJson: JsonObject) {
        if (eventJson.toString().length > maxRequestLengthBytes) {
            val eventName = getEventName(eventJson)
            throw TooLargeEntityError(eventName, eventJson.toString().length)
        }

        val currentUploadTimestamp = EsTimeUtils.getCurrentFormattedTimeStamp()
        // Mutates the caller's object. If the event is queued after a failure, the later flush
        // overwrites sentDateTime with the upload time.
        addSentTimeStamp(eventJson, currentUploadTimestamp)
        val token = authTokenProvider.getAuthToken()?.let {
            if (it.isNotBlank()) {
                "Bearer $it"
            } else it
        }
        // Sent as a single JSON object rather than an array, and without the anonymousId that
        // batch uploads add.
        val body = gson.toJson(eventJson).toRequestBody("text/json".toMediaTypeOrNull())
        runSuspendCatching { api.trackEvent(token, config.appSubGroup, body) }.apply {
            exceptionOrNull()?.let { error ->
                if (!error.toEventError().isInvalidEvent) {
                    // Invalid events can't be recovered, other failures are queued for a later retry.
                    insert(eventJson)
                }
            }
        }
    }

    /**
     * The backend has a limit on the size of a single API call.
     * We need to make sure we send events within this boundary.
     */
    internal fun filterEventsWithSizeLimit(events: List<EventStreamEntry>): List<EventStreamEntry> {
        // When the whole list fits, it is returned as is. Otherwise the loop keeps the longest
        // prefix that fits and stops at the first row that overflows. Example with a 1,000,000
        // limit and rows of 600,000, 300,000 and 200,000 characters: the total of 1,100,000 is too
        // large, the loop reaches 600,000 and then 900,000, then breaks and returns two rows. An
        // oversized first row yields an empty list.
        if (events.sumOf { it.eventJson.length } <= maxRequestLengthBytes) return events
        var currentSize = 0
        var eventCount = 0
        for (i in events.indices) {
            val event = events[i]
            if (currentSize + event.eventJson.length <= maxRequestLengthBytes) {
                currentSize += event.eventJson.length
                eventCount++
            } else {
                break
            }
        }
        return events.take(eventCount)
    }

    private fun reachedMinBatchThreshold(eventsCount: Int): Boolean {
        // The threshold is the smaller of maxSize and 5: maxSize 3 gives 3, and maxSize 50 gives
        // 5.
        return eventsCount >= min(config.maxSize, DEFAULT_MIN_BATCH_THRESHOLD)
    }

    private fun addSentTimeStamp(eventJsonObj: JsonObject, currentUploadTimestamp: String) {
        (eventJsonObj.get("meta") as? JsonObject)?.apply {
            addProperty("sentDateTime", currentUploadTimestamp)
        }
    }

    private fun addAnonymousId(eventJsonObj: JsonObject, anonymousId: String) {
        (eventJsonObj.get("ctx") as? JsonObject)?.apply {
            if (!has("anonymousId")) {
                addProperty("anonymousId", anonymousId)
            }
        }
    }

    /**
     * Extends Throwable rather than Exception, so callers catching only Exception will not catch
     * it.
     */
    class TooLargeEntityError(event: String, size: Int) : Throwable("Can't store entity of size $size for event: $event")
}
