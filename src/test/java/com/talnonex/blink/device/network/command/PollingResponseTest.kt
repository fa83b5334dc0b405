/*
 * Checks how kotlinx.serialization decodes PollingResponse: the snake_case polling fields when the
 * server sends them, the defaults when it doesn't, and the id of a supervisor command with
 * children.
 */
package com.talnonex.blink.device.network.command

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PollingResponseTest {
    /**
     * ignoreUnknownKeys lets a response carry fields that the decoded class does not declare.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun pollingTimesComeFromTheServerWhenSent() {
        val response = json.decodeFromString<PollingResponse>(
            """{"status":"in_progress","polling_interval":1000,"polling_duration":60000,"code":902,"message":"busy"}"""
        )

        assertEquals("in_progress", response.status)
        assertEquals(1000L, response.pollingInterval)
        assertEquals(60000L, response.pollingDuration)
        assertEquals(902, response.code)
        assertEquals("busy", response.message)
    }

    @Test
    fun missingPollingTimesPollEveryThreeSecondsForFiveMinutes() {
        val response = json.decodeFromString<PollingResponse>("""{"status":"success"}""")

        // The defaults are 3000 ms and 300000 ms, which means a poll every three seconds for five
        // minutes.
        assertEquals(3000L, response.pollingInterval)
        assertEquals(300000L, response.pollingDuration)
        assertNull(response.code)
        assertNull(response.message)
    }

    @Test
    fun aSupervisorCommandIsKnownByItsFirstChild() {
        fun supervisor(children: List<Kommand>?) =
            SupervisorKommandWithChildren(1L, false, 0, "", null, children)

        // With null or empty children the id is 0, not the supervisor's own first argument 1.
        assertEquals(0L, supervisor(null).id)
        assertEquals(0L, supervisor(emptyList()).id)
        // The first child's id, 7, is used and the later 8 is ignored.
        assertEquals(7L, supervisor(listOf(Kommand(7L), Kommand(8L))).id)
    }
}
