/*
 * Drives EventStreamRepositoryV2 against an in-memory Room database, a WorkManager running on the
 * calling thread and FakeEventStreamApi, then inspects stored rows, pending unique work and the
 * recorded requests. Each test inserts events or calls flushDBCache or sendSingleEvent. Together
 * they check the batch threshold, the max-size send, payload stamping, retry backoff, deletion on
 * invalid answers, the request byte limit and worker scheduling. The helpers read state back:
 * stored gives event names, pendingWork lists enqueued work for the subgroup's unique name, and
 * isRetry reads the sending mode from the work input.
 */
package com.quarolor.android.eventstream

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quarolor.android.eventstream.EventStreamRepositoryV2.SendingMode
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.dtos.MetaData
import com.quarolor.android.eventstream.dtos.Platform
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.storage.db.DatabaseEventsStorage
import com.quarolor.android.eventstream.storage.db.DbManager
import com.quarolor.android.eventstream.storage.db.entities.EventStreamEntry
import com.quarolor.android.eventstream.worker.EventStreamScheduler
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStreamRepositoryV2Test {

    private val api = FakeEventStreamApi()
    private val auth = object : AuthInfoProvider {
        override fun getAuthToken() = "tok"
        override fun getUserId() = "user"
    }
    /**
     * The third field, hw-1, is what the flush test later finds as anonymousId in ctx.
     */
    private val core = ESCoreConfig(MetaData("maker", "model", "hw-1", "agent", "1.0", 1, "debug", "brand"), Platform.ANDROID, "en")
    private lateinit var db: DbManager
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // A fresh in-memory database per test, so stored() starts empty.
        db = Room.inMemoryDatabaseBuilder(app, DbManager::class.java).build()
        // A direct executor makes WorkManager enqueue synchronously, so pendingWork sees new work
        // as soon as insert returns.
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        workManager = TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(direct))
    }

    @After
    fun tearDown() = db.close()

    /**
     * The tests show 30 acting as a 30-second worker delay and maxSize as the count that sends at
     * once. maxBytes bounds one batch request.
     */
    private fun repository(maxSize: Int = 10, maxBytes: Int = 1_000_000): EventStreamRepositoryV2 {
        val config = ESClientConfig(SUBGROUP, 30, maxSize)
        return EventStreamRepositoryV2(
            core, config, auth, api, DatabaseEventsStorage(db.eventStreamDao()),
            EventStreamScheduler(config, workManager), Gson(), maxBytes,
        )
    }

    /**
     * Builds the minimal event shape the repository handles: eventName, an empty meta object and a
     * ctx object that callers may prefill.
     */
    private fun event(name: String, ctx: JsonObject = JsonObject()) = JsonObject().apply {
        addProperty("eventName", name)
        add("meta", JsonObject())
        add("ctx", ctx)
    }

    /**
     * Reads rows straight from the DAO and keeps only their event names, in DAO order.
     */
    private fun stored() = runBlocking { db.eventStreamDao().getAllEvents() }.map { JsonParser.parseString(it.eventJson).asJsonObject["eventName"].asString }

    /**
     * Only ENQUEUED work counts, so finished or cancelled work under the same unique name is
     * ignored.
     */
    private fun pendingWork(): List<WorkInfo> =
        workManager.getWorkInfosForUniqueWork("EventStreamWorker$SUBGROUP").get().filter { it.state == WorkInfo.State.ENQUEUED }

    /**
     * The sendingMode-key boolean in the work input marks retry work; when it is absent it reads
     * as false.
     */
    private fun isRetry(work: WorkInfo) =
        workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input.getBoolean("sendingMode-key", false)

    @Test
    fun eventsWaitInStorageUntilTheBatchThresholdSchedulesTheWorker() = runBlocking {
        val repository = repository()
        repeat(4) { repository.insert(event("e$it")) }
        assertTrue(pendingWork().isEmpty())

        repository.insert(event("e4"))

        val work = pendingWork().single()
        assertFalse(isRetry(work))
        // The configured 30 is in seconds: 30 × 1000 = 30_000 ms.
        assertEquals(30_000L, work.initialDelayMillis)
        // The worker may only run with a connected network.
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
        assertTrue(api.batches.isEmpty())
        assertEquals(5, stored().size)
    }

    @Test
    fun reachingMaxSizeSendsTheBatchAtOnceAndDeletesWhatWasSent() = runBlocking {
        val repository = repository(maxSize = 6)
        repeat(6) { repository.insert(event("e$it")) }

        assertEquals((0..5).map { "e$it" }, api.batches.single().map { it.asJsonObject["eventName"].asString })
        // The auth token is sent with a Bearer prefix.
        assertEquals(listOf<String?>("Bearer tok"), api.tokens)
        assertEquals(listOf(SUBGROUP), api.subgroups)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun flushStampsSentTimeAndAnonymousIdButKeepsAnIdTheEventCarries() = runBlocking {
        val repository = repository()
        repository.insert(event("plain"))
        repository.insert(event("own", JsonObject().apply { addProperty("anonymousId", "mine") }))

        repository.flushDBCache(SendingMode.CHUNKED_FLUSH)
        assertTrue("below the threshold a partial flush sends nothing", api.batches.isEmpty())
        repository.flushDBCache(SendingMode.FLUSH_ALL)

        val sent = api.batches.single().map { it.asJsonObject }
        // Order follows insertion: "plain" got hw-1 from the core metadata, and "own" kept "mine".
        assertEquals(listOf("hw-1", "mine"), sent.map { it["ctx"].asJsonObject["anonymousId"].asString })
        assertTrue(sent.all { it["meta"].asJsonObject["sentDateTime"].asString.endsWith("Z") })
        assertTrue(stored().isEmpty())
    }

    @Test
    fun aServerErrorKeepsTheEventsAndRetriesWithGrowingBackoff() = runBlocking {
        val repository = repository()
        repository.insert(event("a"))
        repository.insert(event("b"))
        api.failWith = 503

        repository.flushDBCache(SendingMode.FLUSH_ALL)
        assertEquals(listOf("a", "b"), stored())
        val firstRetry = pendingWork().single()
        assertTrue(isRetry(firstRetry))
        // The first retry waits 2000 ms; the next failed flush raises it to 4000 ms.
        assertEquals(2_000L, firstRetry.initialDelayMillis)

        repository.flushDBCache(SendingMode.FLUSH_ALL)
        assertEquals(4_000L, pendingWork().single().initialDelayMillis)

        // While backing off, inserts only store; reaching the threshold neither sends nor
        // replaces the retry.
        repeat(3) { repository.insert(event("c$it")) }
        // Both batches come from the two failed FLUSH_ALL calls; the three new inserts added no
        // request.
        assertEquals(2, api.batches.size)
        assertTrue(isRetry(pendingWork().single()))

        api.failWith = null
        repository.flushDBCache(SendingMode.RETRY)
        // The successful retry sends all five stored rows in one batch: a, b and the three c
        // events.
        assertEquals(5, api.batches.last().size())
        assertTrue(stored().isEmpty())

        // The backoff is over: the threshold schedules a plain worker again.
        repeat(5) { repository.insert(event("d$it")) }
        // Five new inserts reach the threshold again and now schedule plain work.
        assertFalse(isRetry(pendingWork().single()))
    }

    @Test
    fun eventsTheServerRejectsAsInvalidAreDeletedWithoutRetry() = runBlocking {
        val repository = repository()
        repository.insert(event("bad"))
        api.failWith = 400

        repository.flushDBCache(SendingMode.FLUSH_ALL)

        assertEquals(1, api.batches.size)
        assertTrue(stored().isEmpty())
        assertTrue(pendingWork().isEmpty())
    }

    @Test
    fun aRetryBelowTheThresholdStillSendsAndAnInvalidAnswerEndsTheBackoff() = runBlocking {
        val repository = repository()
        repository.insert(event("a"))
        repository.insert(event("b"))
        api.failWith = 503
        repository.flushDBCache(SendingMode.FLUSH_ALL)

        // Two events are below the batch threshold, yet the retry sends them.
        api.failWith = 400
        repository.flushDBCache(SendingMode.RETRY)
        // One failed FLUSH_ALL batch plus the retry batch; the 400 answer deletes a and b.
        assertEquals(2, api.batches.size)
        assertTrue(stored().isEmpty())

        // The backoff is over: the threshold schedules a plain worker again.
        api.failWith = null
        repeat(5) { repository.insert(event("c$it")) }
        assertFalse(isRetry(pendingWork().single()))
    }

    @Test
    fun aBatchStopsAtTheRequestSizeLimitAndAnOversizedEventIsDropped() = runBlocking {
        val big = event("x".repeat(200))
        val repository = repository(maxBytes = 100)
        assertThrows(EventStreamRepositoryV2.TooLargeEntityError::class.java) { runBlocking { repository.insert(big) } }

        repeat(3) { repository.insert(event("event-$it")) } // 42 characters each
        repository.flushDBCache(SendingMode.FLUSH_ALL)
        // Each stored event is 42 characters, so two fit under 100 bytes but three (126 characters
        // before separators) do not. event-2 waits for the next flush.
        assertEquals(2, api.batches.single().size())
        assertEquals(listOf("event-2"), stored())

        // Stored before the limit was lowered, it can never be sent: once it heads the queue it
        // is deleted.
        db.eventStreamDao().insert(EventStreamEntry(eventJson = big.toString()))
        repository.flushDBCache(SendingMode.FLUSH_ALL)
        // event-2 is older, so it goes alone; the big row behind it does not fit.
        assertEquals("event-2", api.batches.last().single().asJsonObject["eventName"].asString)
        repository.flushDBCache(SendingMode.FLUSH_ALL)
        // No new request: the oversized row was removed without being sent.
        assertEquals(2, api.batches.size)
        assertTrue(stored().isEmpty())
    }

    @Test
    fun aSingleEventThatFailsIsQueuedUnlessItIsInvalid() = runBlocking {
        val repository = repository()
        repository.sendSingleEvent(event("ok"))
        assertTrue(stored().isEmpty())

        api.failWith = 503
        repository.sendSingleEvent(event("later"))
        assertEquals(listOf("later"), stored())

        api.failWith = 422
        repository.sendSingleEvent(event("invalid"))
        assertEquals(listOf("later"), stored())
        // Each of the three events was attempted once as a single request.
        assertEquals(3, api.singles.size)
        assertTrue(api.singles.all { it["meta"].asJsonObject.has("sentDateTime") })
    }

    @Test
    fun reschedulingReplacesThePendingWorkAndCancelClearsIt() {
        val scheduler = EventStreamScheduler(ESClientConfig(SUBGROUP, 30, 10), workManager)
        scheduler.scheduleOneTimeWorker()
        scheduler.scheduleOneTimeWorker(delaySeconds = 8, sendingMode = SendingMode.RETRY)

        val work = pendingWork().single()
        assertTrue(isRetry(work))
        // delaySeconds 8 becomes 8_000 ms.
        assertEquals(8_000L, work.initialDelayMillis)
        // The work is also tagged with its unique work name.
        assertTrue("EventStreamWorker$SUBGROUP" in work.tags)

        scheduler.cancelScheduleWorker()
        assertTrue(pendingWork().isEmpty())
    }

    private companion object {
        const val SUBGROUP = "app.test"
    }
}
