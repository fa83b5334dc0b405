/*
 * Stores event-stream session state in preferences: a session id, a sequence counter,
 * session-start and last-activity timestamps, and a timeout in seconds, each under its own key.
 * Every getter and setter switches to the injected IO dispatcher. Getters take the first value the
 * preferences flow emits and fall back to a default when it emits none. The sessionId and seq
 * properties wrap these suspend calls in runBlocking so the SessionDataProvider interface can be
 * served synchronously.
 */
package com.talnonex.blink.common.log.event

import com.talnonex.blink.common.persistence.PreferencesRepository
import com.quarolor.android.eventstream.utils.SessionDataProvider
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import com.talnonex.blink.core.persistence.SessionPreferences
import com.talnonex.blink.inject.IoDispatcher

@Singleton
class SessionRepository @Inject constructor(
    @SessionPreferences val sessionPreferences: PreferencesRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : SessionDataProvider {
    /**
     * Blocks the calling thread; when no id is stored, a random UUID is generated and saved, so
     * later reads return that same id until setCurrentSessionId replaces it.
     */
    override val sessionId: String
        get() = runBlocking { getCurrentSessionId() ?: newSessionId().also { setCurrentSessionId(it) } }

    // Returns the stored sequence number and persists the next one.
    override val seq: Int
        get() = runBlocking { getCurrentSequence().also { setCurrentSequence(it + 1) } }

    private fun newSessionId(): String = UUID.randomUUID().toString()

    /**
     * Returns 0L when no timestamp has been stored yet; the session-start getter below does the
     * same.
     */
    suspend fun getLastActiveEventTimestamp(): Long = withContext(ioDispatcher) {
        sessionPreferences.get<Long>("KEY_EVENT_TIMESTAMP").firstOrNull() ?: 0L
    }

    suspend fun getSessionStartTimestamp(): Long = withContext(ioDispatcher) {
        sessionPreferences.get<Long>("KEY_SESSION_TIMESTAMP").firstOrNull() ?: 0L
    }

    suspend fun getTimeoutSeconds(): Int = withContext(ioDispatcher) {
        sessionPreferences.get<Int>("KEY_TIMEOUT").firstOrNull() ?: DEFAULT_TIMEOUT_SECONDS
    }

    private suspend fun getCurrentSessionId(): String? = withContext(ioDispatcher) {
        sessionPreferences.get<String>("KEY_SESSION_ID").firstOrNull()
    }

    /**
     * A missing counter reads as 0, so the first seq read returns 0 and stores 1, and the next
     * returns 1 and stores 2.
     */
    private suspend fun getCurrentSequence(): Int = withContext(ioDispatcher) {
        sessionPreferences.get<Int>("KEY_SEQUENCE").firstOrNull() ?: 0
    }

    suspend fun setLastActiveEventTimestamp(lastActiveEventTimestamp: Long): Unit = withContext(ioDispatcher) {
        sessionPreferences.put("KEY_EVENT_TIMESTAMP", lastActiveEventTimestamp)
    }

    suspend fun setSessionStartTimestamp(sessionStartTimestamp: Long): Unit = withContext(ioDispatcher) {
        sessionPreferences.put("KEY_SESSION_TIMESTAMP", sessionStartTimestamp)
    }

    suspend fun setTimeoutSeconds(timeoutSeconds: Int): Unit = withContext(ioDispatcher) {
        sessionPreferences.put("KEY_TIMEOUT", timeoutSeconds)
    }

    suspend fun setCurrentSessionId(currentSessionId: String): Unit = withContext(ioDispatcher) {
        sessionPreferences.put("KEY_SESSION_ID", currentSessionId)
    }

    suspend fun setCurrentSequence(currentSequence: Int): Unit = withContext(ioDispatcher) {
        sessionPreferences.put("KEY_SEQUENCE", currentSequence)
    }

    companion object {
        /**
         * 30 minutes in whole seconds, 1800, which getTimeoutSeconds returns when no timeout is
         * stored.
         */
        val DEFAULT_TIMEOUT_SECONDS = 30.toDuration(DurationUnit.MINUTES).inWholeSeconds.toInt()
    }
}
