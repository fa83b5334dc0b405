/*
 * Decides from each incoming event-stream event whether the current session has ended; if it has,
 * it reports that session's duration and starts a new session id with the sequence reset to zero.
 * onEvent records the arrival time on the caller's thread. It then does the work on the IO
 * dispatcher under a mutex, so each event's repository reads and writes finish before the next
 * event's begin. The first active event after construction closes any stored session; later events
 * close one only after an inactivity gap reaching the repository timeout.
 */
package com.talnonex.blink.common.log.event

import com.talnonex.blink.common.track.event.EventTracker
import com.talnonex.blink.common.track.event.TrackingEvent
import com.quarolor.android.eventstream.dtos.Event
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class SessionTracker @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val eventTracker: EventTracker,
    private val appScope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {


    /**
     * Starts true on this singleton, so only the first active event processed takes the startup
     * branch.
     */
    @Volatile
    private var appLoadedFlag = true

    private val sessionMutex = Mutex()

    companion object {
        private const val MILLISECONDS_IN_SECOND = 1_000.0
    }

    fun onEvent(event: Event) {
        // Captured before launching so the stored time reflects arrival, not when the coroutine is
        // scheduled.
        val timestamp = System.currentTimeMillis()
        appScope.launch(ioDispatcher) { sessionMutex.withLock {
            if (event.isActive().not()) return@launch
            val lastEvent = sessionRepository.getLastActiveEventTimestamp()
            if (appLoadedFlag.not()) {
                // Example: timeout 1800, last active 10:00:00, now 10:31:00, gives 1860 s ≥ 1800,
                // so a new session starts.
                if (hasBeenInactive(timestamp, lastEvent)) {
                    //Send session finished, and re-create session and empty sequence
                    forceReCreateSession()
                    sessionRepository.setSessionStartTimestamp(timestamp)
                }
            } else {
                appLoadedFlag = false
                // A value of zero or less means no earlier active event was stored, so there is no
                // previous session to close.
                if (lastEvent > 0) {
                    //Send previous session finished, re-create session and start new one
                    forceReCreateSession()
                }
                sessionRepository.setSessionStartTimestamp(timestamp)
            }
            // Updated for every active event; the next inactivity check measures against it.
            sessionRepository.setLastActiveEventTimestamp(timestamp)
        } }
        Timber.d("Tracked Event Stream event: ${event.name()}\n${event.properties()}")
    }

    /**
     * Tracks the end of the previous session, then drops the existing session id
     * and empties the sequence
     */
    suspend fun forceReCreateSession() {
        // Must run before generateNewSession and before onEvent stores new timestamps, since it
        // reads the old ones.
        trackPreviousSessionEnd()
        generateNewSession()
    }

    private suspend fun generateNewSession() {
        sessionRepository.setCurrentSessionId(newSessionId())
        sessionRepository.setCurrentSequence(0)
    }

    private fun newSessionId(): String {
        return UUID.randomUUID().toString()
    }

    private suspend fun hasBeenInactive(from: Long, to: Long): Boolean {
        // toSeconds truncates, so 1,799,999 ms counts as 1799 s.
        val timeDiff = TimeUnit.MILLISECONDS.toSeconds(from - to)
        return timeDiff >= sessionRepository.getTimeoutSeconds()
    }

    private suspend fun trackPreviousSessionEnd() {
        val sessionStartTimestamp = sessionRepository.getSessionStartTimestamp()
        if (sessionStartTimestamp <= 0) return
        val lastActiveTime = sessionRepository.getLastActiveEventTimestamp()
        val timeDiff = lastActiveTime - sessionStartTimestamp
        if (timeDiff <= 0) return
        // Example: 90,600 ms / 1000.0 = 90.6, which rounds to 91 seconds.
        val timeDiffSeconds: Int = (timeDiff / MILLISECONDS_IN_SECOND).roundToInt()
        // The finish is reported both here and through the injected eventTracker below.
        SessionFinishedEvent(sessionStartTimestamp, timeDiffSeconds).track()
        eventTracker(
            TrackingEvent.SessionFinished(
                sessionStartedOn = sessionStartTimestamp,
                duration = timeDiffSeconds
            )
        )
    }
}
