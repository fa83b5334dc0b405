/*
 * Runs the event stream end to end. An event tracked before any setup waits in EventQueue, then
 * initCore, initClient and start drain the queue and send it through FakeEventStreamApi.
 * WorkManager is replaced by a test instance on a direct executor. The assertions check how the
 * session, connection, auth and core metadata fill the sent event's ctx, meta, env and sys
 * sections.
 */
package com.quarolor.android.eventstream

import android.app.Application
import androidx.work.Configuration
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.quarolor.android.eventstream.dtos.ESClientConfig
import com.quarolor.android.eventstream.dtos.ESCoreConfig
import com.quarolor.android.eventstream.dtos.Event
import com.quarolor.android.eventstream.dtos.MetaData
import com.quarolor.android.eventstream.dtos.Platform
import com.quarolor.android.eventstream.dtos.Priority
import com.quarolor.android.eventstream.observer.AuthInfoProvider
import com.quarolor.android.eventstream.observer.ConnectionInfoProvider
import com.quarolor.android.eventstream.utils.EventQueue
import com.quarolor.android.eventstream.utils.SessionDataProvider
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Through the committed Dagger component: EventStream.initCore, initClient and Starter.start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStreamTest {

    /**
     * A high-priority event; in this test it goes out as a single request, not in a batch.
     */
    private class UrgentEvent : Event {
        override fun isActive() = true
        override fun subgroup() = SUBGROUP
        override fun name() = "Urgent.Event"
        override fun properties(): Map<String, Any?> = mapOf("reason" to "test")
        override fun priority() = Priority.High
    }

    /**
     * EventStream and the WorkManager delegate are process-wide, so both are reset after the test.
     */
    @After
    fun tearDown() {
        EventStream.clearAll()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun anEventTrackedBeforeStartIsQueuedThenSentWithItsContext() {
        val app = RuntimeEnvironment.getApplication()
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()
        // Makes the test WorkManager the process-wide instance, so any scheduling done by
        // EventStream uses it.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(direct)))
        val api = FakeEventStreamApi()
        val session = object : SessionDataProvider {
            override val sessionId = "session-1"
            override val seq = 7
        }
        val connection = object : ConnectionInfoProvider {
            override fun getConnectionType() = "wifi"
        }
        val auth = object : AuthInfoProvider {
            override fun getAuthToken(): String? = null
            override fun getUserId() = "user-1"
        }
        val core = ESCoreConfig(MetaData("maker", "model", "hw-1", "agent", "1.0", 12, "debug", "brand"), Platform.ANDROID, "en")

        // No client exists yet, so track() queues the event under its subgroup.
        UrgentEvent().track()
        assertEquals(1, EventQueue.events(SUBGROUP)?.size)

        EventStream.initCore(app, session, connection, core, force = true)
        val starter = EventStream.initClient(api, ESClientConfig(SUBGROUP, 30, 10), auth)
        assertTrue(EventStream.isInitialized(SUBGROUP))
        starter.start()

        // start() has taken the queued event out of EventQueue.
        assertNull(EventQueue.events(SUBGROUP))
        // The send may run on another thread, so the test waits up to 10 seconds on the fake's
        // latch instead of asserting at once.
        assertTrue("the queued event was not sent", api.singleSent.await(10, TimeUnit.SECONDS))
        val sent = api.singles.single()
        assertEquals(listOf(SUBGROUP), api.subgroups)
        assertEquals("Urgent.Event", sent["eventName"].asString)
        assertEquals("test", sent["properties"].asJsonObject["reason"].asString)
        // userId comes from the auth provider even though its token is null.
        assertEquals("user-1", sent["ctx"].asJsonObject["userId"].asString)
        assertEquals("session-1", sent["ctx"].asJsonObject["sessionId"].asString)
        assertEquals("background", sent["ctx"].asJsonObject["appState"].asString)
        // seq 7 comes from the session provider.
        assertEquals(7, sent["meta"].asJsonObject["seq"].asInt)
        assertTrue(sent["meta"].asJsonObject.has("sentDateTime"))
        assertEquals("hw-1", sent["env"].asJsonObject["hardwareId"].asString)
        val device = sent["sys"].asJsonObject["clientDevice"].asJsonObject
        assertEquals("android", device["os"].asString)
        // The 12 given to MetaData is sent as the string "12".
        assertEquals("12", device["buildNumber"].asString)
        // The network type comes from the connection provider.
        assertEquals("wifi", device["network"].asString)
    }

    private companion object {
        const val SUBGROUP = "app.e2e"
    }
}
