/*
 * Robolectric test that connects SessionRepository, over a DataStore file in a temporary
 * directory, with EventTracker, over an in-memory Room database. It forces SessionTracker to close
 * the session and reads the tracked event back through the DAO. The event is written on IO
 * coroutines launched in the test's scope, so the test polls the DAO until the event appears.
 */
package com.talnonex.blink.common.log.event

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.room.Room
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingRepository
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.EventDataKey
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The end of a session is tracked with when it started and how long it ran. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionTrackerTest {

    @Test
    fun aFinishedSessionIsTrackedWithItsStartInMilliseconds() = runBlocking {
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val sessions = SessionRepository(
            PreferencesRepository(
                PreferenceDataStoreFactory.create(scope = scope) {
                    File(Files.createTempDirectory("session").toFile(), "session.preferences_pb")
                }
            ),
            Dispatchers.IO
        )
        // An in-memory database starts empty, so the one event found is the one this test tracked.
        // It is closed at the end.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val events = EventTracker(TrackingRepository(db.eventDao(), db.cameraDao(), Dispatchers.IO), scope, Dispatchers.IO)
        // A session that started on 14 November 2023 and was last active a minute later.
        sessions.setSessionStartTimestamp(1_700_000_000_000L)
        // The two timestamps are 60_000 ms apart, and the event's DURATION records that as "60",
        // in seconds.
        sessions.setLastActiveEventTimestamp(1_700_000_060_000L)

        // Ends the stored session, which should track one event built from the timestamps above.
        SessionTracker(sessions, events, scope, Dispatchers.IO).forceReCreateSession()

        var tracked = db.eventDao().getEvents(10)
        // Polls up to 100 times, 50 ms apart, about 5 s in all. After the event appears, no more
        // delays or reads happen.
        repeat(100) { if (tracked.isEmpty()) { delay(50); tracked = db.eventDao().getEvents(10) } }
        // single() fails if no event or more than one event was tracked.
        val data = tracked.single().data.associate { it.key to it.value }
        // The start is recorded as the raw millisecond value, not a formatted date.
        assertEquals("1700000000000", data[EventDataKey.SESSION_STARTED_ON])
        assertEquals("60", data[EventDataKey.DURATION])
        db.close()
    }
}
