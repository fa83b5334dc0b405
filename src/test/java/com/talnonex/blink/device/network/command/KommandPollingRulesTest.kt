/*
 * Drives AbstractKommandPolling through a subclass whose cloudPoll replays scripted replies in
 * order, counts its calls and never waits between polls. pollUntilDone is checked to stop on the
 * first completed command and to turn a completed command with an error status into
 * PollingCompletedException. It is also checked to end at the first poll error.
 * pollWithChildrenUpdates is checked to retry a failed poll and to emit progress before its
 * terminal result.
 */
package com.talnonex.blink.device.network.command

import com.talnonex.blink.utils.CommandPollingType
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.Duration

/** Command polling: when a poll ends, how it ends, and how the result becomes a kotlin.Result. */
class KommandPollingRulesTest {

    private class ScriptedPolling(private val replies: MutableList<Result<SupervisorKommand>>) :
        AbstractKommandPolling<SupervisorKommand>(7, 3, null, CommandPollingType.Other, Duration.ZERO, Dispatchers.Unconfined) {
        var polls = 0
        override suspend fun cloudPoll(networkId: Long, commandId: Long): Result<SupervisorKommand> {
            // removeAt(0) consumes the replies in order, and a poll past the end of the script
            // throws, so each test's reply list also caps how many polls it allows.
            polls++
            return replies.removeAt(0)
        }
        /**
         * Returns at once, so the tests never wait between polls.
         */
        override suspend fun delayBetweenPolls() = Unit
    }

    private fun kommand(complete: Boolean, status: Int = 0, message: String = "") =
        SupervisorKommand(3, complete, status, message, null)

    @Test
    fun pollsUntilTheCommandCompletesAndReportsSuccess() = runBlocking {
        val done = kommand(complete = true)
        // Two incomplete replies come before a complete one, so polling must stop on the third
        // reply, which polls == 3 confirms.
        val polling = ScriptedPolling(mutableListOf(Result.success(kommand(false)), Result.success(kommand(false)), Result.success(done)))

        val result = polling.pollUntilDone()

        assertEquals(3, polling.polls)
        // assertSame shows that the result carries the reply object itself.
        assertSame(done, result.toResult().getOrThrow())
    }

    @Test
    fun aCompletedCommandWithAnErrorStatusFailsWithItsMessage() = runBlocking {
        val polling = ScriptedPolling(mutableListOf(Result.success(kommand(true, status = 5, message = "camera busy"))))

        val error = polling.pollUntilDone().toResult().exceptionOrNull()

        // Status 5 on a completed command counts as failure, even though the poll itself
        // succeeded.
        assertTrue(error is PollingCompletedException)
        assertEquals("camera busy", (error as PollingCompletedException).errorMessage)
    }

    @Test
    fun aFailedPollEndsAtOnceUnlessRetriesAreAllowed() = runBlocking {
        val failure = IOException("offline")
        val once = ScriptedPolling(mutableListOf(Result.failure(failure)))
        // The poll's own exception comes back unchanged after a single poll.
        assertSame(failure, once.pollUntilDone().toResult().exceptionOrNull())
        assertEquals(1, once.polls)

        val retried = ScriptedPolling(mutableListOf(Result.failure(failure), Result.success(kommand(false)), Result.success(kommand(true))))
        // maxErrorRetries = 3 lets the first IOException be retried, and the flow ends after the
        // completed reply, three polls in all.
        val updates = retried.pollWithChildrenUpdates(maxErrorRetries = 3).toList()
        assertEquals(3, retried.polls)
        assertTrue(updates.first() is Polling.InProgress)
        assertTrue((updates.last() as Polling.Terminal).result.toResult().isSuccess)
    }
}
