package com.quarolor.android.eventstream

import android.util.Log
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarolor.android.eventstream.api.EventStreamAnonApi
import com.quarolor.android.eventstream.api.EventStreamApi
import com.quarolor.android.eventstream.api.requiresDelay
import com.quarolor.android.eventstream.api.toEventError
import com.quarolor.android.eventstream.db.dao.EventStreamDAO
import com.quarolor.android.eventstream.db.entities.EventStreamEntry
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.schedulers.BaseSchedulerProvider
import com.quarolor.android.eventstream.utils.AuthChecker
import com.quarolor.android.eventstream.utils.EsTimeUtils
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.pow

/**
 * Private at top level, so visible only within this file.
 */
private const val TAG = "EventStreamRepository"

/**
 * Main API to interact with Event Stream service.
 */
@Singleton
internal class EventStreamRepository @Inject constructor(
    private val config: ESClientConfig,
    private val api: EventStreamApi,
    private val anonApi: EventStreamAnonApi,
    private val dao: EventStreamDAO,
    private val schedulerProvider: com.quarolor.android.eventstream.schedulers.BaseSchedulerProvider,
    private val scheduler: EventStreamScheduler,
    private val authChecker: AuthChecker,
    private val maxRequestLength: Int = 1_000_000
) {

    /**
     * A single thread executor, so that flush tasks run one after another.
     */
    private val executor = ScheduledThreadPoolExecutor(1)
    /**
     * This counter is shared by both senders and by getDelaySec.
     */
    private var attempts = AtomicInteger(0)

    /**
     * Inserts event into local database
     * @param event an event json [com.google.gson.JsonObject] to process
     */
    fun insert(event: JsonObject): Completable {

        return Single.fromCallable {
            val eventJson = event.toString()
            // Anonymity is fixed at insert time so counts and queries can split the two kinds.
            val isAnonymous = !event.isAuthorized
            EventStreamEntry(eventJson = eventJson, isAnonymous = isAnonymous)
        }.flatMap { entry: EventStreamEntry ->
            dao.insert(entry).andThen(Single.just(entry.isAnonymous))
        }.flatMap { isAnonymous ->
            if (isAnonymous) dao.countAnonymous()
            else dao.countAuthorized()
        }.doOnSuccess { count ->
            when {
                // Reaching maxSize flushes right away. A smaller count at the threshold only
                // schedules the worker.
                count >= config.maxSize -> flush()
                reachedMinBatchThreshold(count) -> scheduler.scheduleOneTimeWorker()
            }
        }.ignoreElement()
    }

    /**
     * Sends all events persisted to local DB to Event Stream
     * @return a [Disposable] for this operation.
     */
    private fun flush(): Disposable {
        // Runs without waiting, and failures are only logged.
        return startFlush()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe(
                {
                    // Do nothing
                },
                { throwable: Throwable? ->
                    Log.d(
                        "EventStreamRepository",
                        "error while tracking cached events",
                        throwable
                    )
                }
            )
    }

    private enum class SendingMode{
        FORCE_ALL,
        AUTHORIZED,
        ANONYMOUS,
    }
    /**
     * Gathers all stored Event Stream events and sends them to backend.
     * The method might be called when start scheduler from different apps process.
     * Submits the task to a single thread executor.
     * Note that only one watchdog task is allowed in the executors backlog.
     * @return a [Completable] for this operation.
     */
    fun startFlush(token: String? = null, forceSendAll: Boolean = false): Completable {
        // Locking on the executor keeps the idle check and the scheduling atomic across callers.
        synchronized(executor) {
            when {

                forceSendAll -> {
                    // A forced flush skips the idle check and the delay. On the single thread it
                    // still runs after any task already queued.
                    val future = executor.submit(Callable { internalStartFlushBlocking(token, SendingMode.FORCE_ALL) })
                    return Completable.fromAction {
                        // Blocks until the task ends, then rethrows any failure captured by
                        // runCatching.
                        future.get().getOrThrow()
                    }
                }
                // Schedules only when nothing is queued or running, so at most one delayed flush
                // is pending. Other calls complete at once without sending.
                executor.queue.isEmpty() && executor.activeCount == 0 -> {
                    // The callable returns the AUTHORIZED pass's Result if it failed, otherwise the
                    // ANONYMOUS pass's Result, so a failure of either pass reaches future.get().
                    val future = executor.schedule(Callable {
                        val authorizedResult = internalStartFlushBlocking(token, SendingMode.AUTHORIZED)
                        val anonymousResult = internalStartFlushBlocking(token, SendingMode.ANONYMOUS)
                        if (authorizedResult.isFailure) authorizedResult else anonymousResult
                    }, getDelaySec(), TimeUnit.SECONDS)
                    return Completable.fromAction {
                        future.get().getOrThrow()
                    }
                }
                else -> return Completable.complete()
            }
        }
    }

    private fun internalStartFlushBlocking(token: String?, sendingMode: SendingMode): Result<Unit> {

        return runCatching {
            val remainingCount = when (sendingMode) {
                SendingMode.FORCE_ALL -> dao.getAllEvents()
                SendingMode.AUTHORIZED -> dao.getAuthorizedEvents(config.maxSize)
                SendingMode.ANONYMOUS -> dao.getAnonymousEvents(config.maxSize)
            }.flatMap { events ->
                when {
                    events.isEmpty() -> Single.just(0)
                    sendingMode == SendingMode.FORCE_ALL || reachedMinBatchThreshold(events.size) -> {
                        val parser = JsonParser()
                        val filteredEvents = filterEventsWithSizeLimit(events)
                        // Each parsed event is paired with its row id, which is used to delete it
                        // after sending.
                        val eventObjects = filteredEvents.map { parser.parse(it.eventJson).asJsonObject to it.id }
                        // A null or blank token is passed through unchanged. Only a non-blank
                        // token gets the "Bearer " prefix.
                        val authToken = if (token.isNullOrBlank()) token else "Bearer $token"
                        val timestamp = EsTimeUtils.getCurrentFormattedTimeStamp()
                        // Every event in the batch gets the same sent time. Only the parsed copies
                        // change, not the stored JSON.
                        eventObjects.forEach { (obj, _) ->
                            addSentTimeStamp(obj, timestamp)
                        }

                        val (authorizedEvents, nonAuthorizedEvents) = eventObjects.partition { (obj, _) -> obj.isAuthorized }
                        val completables = mutableListOf<Completable>()
                        // Authorized events are not sent while authChecker reports no auth, so
                        // they stay stored for a later pass.
                        if (authorizedEvents.isNotEmpty() && authChecker.isAuthorized()) {
                            completables.add(sendBatchEvents(authToken, authorizedEvents))
                        }
                        if (nonAuthorizedEvents.isNotEmpty()) {
                            completables.add(sendAnonBatchEvents(nonAuthorizedEvents))
                        }
                        // Nothing fits when the first event alone exceeds the limit: oversized
                        // entries can never be sent, so they are deleted rather than block the queue.
                        if (filteredEvents.isEmpty()) {
                            completables.add(cleanupDbChunked(events.filter { it.eventJson.length > maxRequestLength }.map { it.id }))
                        }
                        val count = when (sendingMode) {
                            SendingMode.FORCE_ALL -> dao.countAll()
                            SendingMode.AUTHORIZED -> dao.countAuthorized()
                            SendingMode.ANONYMOUS -> dao.countAnonymous()
                        }
                        // The count is subscribed after the sends and deletions finish, so it
                        // reflects what remains.
                        Completable.merge(completables).andThen(count)
                    }
                    else -> Single.just(events.size)
                }
            }

            remainingCount.doOnSuccess { count ->
                if (reachedMinBatchThreshold(count)) {
                    // While no attempt has failed, the worker is rescheduled without delay. After
                    // a failure it waits for the backoff.
                    val delay = if (attempts.get() == 0) null else getDelaySec()
                    scheduler.scheduleOneTimeWorker(delay ?: config.delayTimeDurationInSeconds)
                }
                // Only the FORCE_ALL and AUTHORIZED passes cancel the worker when nothing remains.
                if (sendingMode != SendingMode.ANONYMOUS && count == 0) scheduler.cancelScheduleWorker()
            }.doOnError {
                // Any failure in the pass schedules another worker run.
                scheduler.scheduleOneTimeWorker()
            }.ignoreElement().blockingAwait()
        }
    }


    /**
     * Checks the combined length of the entries and, if it exceeds [maxRequestLength],
     * keeps only the leading entries that fit within it.
     * @param entries list of entries to be check for
     */
    internal fun filterEventsWithSizeLimit(entries: List<EventStreamEntry>): List<EventStreamEntry> {
        // check if combined entries length reach threshold
        // in that case we can filter the list and only send events that would not reach maxRequestLength
        val combinedLength = entries.sumOf { it.eventJson.length }
        if (combinedLength <= maxRequestLength) {
            return entries
        } else {
            var tempSum = 0
            var index = 0
            // Keeps the longest leading run of entries that fits. With a limit of 1000 and lengths
            // 400, 400, 400, the first two are kept (800). If the first entry alone is too long,
            // the list is empty.
            while (index < entries.size && tempSum + entries[index].eventJson.length <= maxRequestLength) {
                tempSum += entries[index].eventJson.length
                index++
            }
            return entries.take(index)
        }
    }

    /**
     * Sends single event to Event Stream.
     * @param event an event [JsonObject] to process
     * @return a [Completable] for this operation.
     */
    fun trackEvent(event: JsonObject): Completable {
        val timestamp = EsTimeUtils.getCurrentFormattedTimeStamp()
        addSentTimeStamp(event, timestamp)
        val track = if (event.isAuthorized) {
            { body: JsonObject ->
                api.trackEvent(
                    config.appSubGroup,
                    body
                )
            }
        } else {
            { body: JsonObject ->
                anonApi.anonTrackEvent(
                    config.appSubGroup,
                    body
                )
            }
        }

        // Invalid events are dropped. Any other failure stores the event for a later batch send.
        return track(event)
            .onErrorResumeNext { throwable ->
                if (throwable.toEventError().isInvalidEvent) Completable.complete()
                else Completable.error(throwable)
            }
            .doOnError { insert(event).blockingAwait() }
    }

    private fun reachedMinBatchThreshold(eventsCount: Int): Boolean {
        // The threshold is the smaller of maxSize and BATCH_MIN_SYNC_SIZE. With maxSize 3 it is 3,
        // and with maxSize 100 it is 5.
        return eventsCount >= config.maxSize.coerceAtMost(BATCH_MIN_SYNC_SIZE)
    }

    private fun sendBatchEvents(
        token: String?,
        authorizedEntries: List<Pair<JsonObject, Int>>
    ): Completable {
        val eventsArray = authorizedEntries.map { it.first }.asJsonArray
        return api.sendBatchEvents(token, config.appSubGroup, eventsArray)
            .doOnError {
                // Only errors that require a delay grow the backoff, and a success resets it to
                // zero.
                if (it.requiresDelay) attempts.getAndIncrement()
            }
            .doOnComplete {
                attempts.set(0)
            }
            .andThen(Single.just(true)) // return true for delete op
            .onErrorReturn { it.toEventError().isInvalidEvent } // if the events shouldn't be deleted, return false
            .flatMapCompletable { shouldDelete ->
                if (shouldDelete)
                    cleanupDbChunked(authorizedEntries.map { it.second })
                else
                    Completable.complete()
            }
    }

    private fun sendAnonBatchEvents(nonAuthorizedEntries: List<Pair<JsonObject, Int>>): Completable {
        val eventsArray = nonAuthorizedEntries.map { it.first }.asJsonArray
        return anonApi.anonSendBatchEvents(config.appSubGroup, eventsArray)
            .doOnError {
                if (it.requiresDelay) attempts.getAndIncrement()
            }
            .doOnComplete {
                attempts.set(0)
            }
            .andThen(Single.just(true)) // return true for delete op
            .onErrorReturn { it.toEventError().isInvalidEvent } // if the events shouldn't be deleted, return false
            .flatMapCompletable { shouldDelete ->
                if (shouldDelete)
                    cleanupDbChunked(nonAuthorizedEntries.map { it.second })
                else
                    Completable.complete()
            }
    }

    private fun cleanupDbChunked(ids: List<Int>): Completable {
        // chunk is needed because SQLITE_MAX_VARIABLE_NUMBER is 999
        return if (ids.size > SQLITE_STATEMENT_MAX_VARS)
            // Deletes ids in sequential chunks. For example, 2500 ids run as 999, 999 and 502.
            Observable.fromIterable(ids.chunked(SQLITE_STATEMENT_MAX_VARS))
                .concatMapCompletable { dao.deleteEventsById(it.toTypedArray()) }
        else
            dao.deleteEventsById(ids.toTypedArray())
    }

    /**
     * Add sent time to event metadata
     * @param event the event json we are adding to
     * @param timestamp input time that is being added to the event
     */
    private fun addSentTimeStamp(event: JsonObject, timestamp: String) {
        (event.get("meta") as? JsonObject)?.addProperty("sentDateTime", timestamp)
    }

    private val JsonObject.isAuthorized: Boolean
        get() {
            val ctx = this.get("ctx") as? JsonObject
            // An event without a "ctx" object counts as authorized. One whose ctx lacks "userId"
            // counts as anonymous.
            return if (ctx == null) true else ctx.has("userId")
        }

    private fun getDelaySec(): Long {
        val currentAttempts = attempts.get()
        // Backoff in seconds is 0 while no attempt has failed, otherwise 2^attempts capped at
        // 4096. For example, 3 attempts gives 8 s, and 12 or more give 4096 s.
        return if (currentAttempts == 0) 0 else (2.0.pow(currentAttempts.toDouble())).toLong().coerceAtMost(4096)
    }

    private val List<JsonElement>.asJsonArray: JsonArray
        get() = JsonArray().also {
            forEach { e -> it.add(e) }
        }


    companion object {
        /** Defines minimum count of the tracked events
         * that may result db sync operation to be initiated
         */
        const val BATCH_MIN_SYNC_SIZE = 5

        /** Defines the maximum argument numbers in a single Sqlite Statement
         * Needed to chunk when applying delete batch operation in one statement */
        private const val SQLITE_STATEMENT_MAX_VARS = 999
    }
}
