/*
 * Checks the English labels that Context.timeoutToString gives for floodlight timeouts, using
 * Robolectric's application context for the string resources.
 */
package com.talnonex.blink.device.floodlight

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The floodlight timeout picker's labels: the "no timeout" sentinel, seconds below a minute, whole minutes above. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FloodlightTimeoutTextTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun sentinelReadsAsUntilTurnedOff() {
        // 65535 reads as having no timeout at all instead of as a duration.
        assertEquals("Until I turn off", context.timeoutToString(65535))
    }

    @Test
    fun underAMinuteShowsSecondsAndAboveShowsWholeMinutes() {
        assertEquals("1 second", context.timeoutToString(1))
        assertEquals("30 seconds", context.timeoutToString(30))
        assertEquals("1 minute", context.timeoutToString(60))
        // 90 seconds still reads as "1 minute": above a minute only whole minutes are shown, and
        // the leftover 30 seconds are dropped.
        assertEquals("1 minute", context.timeoutToString(90))
        assertEquals("5 minutes", context.timeoutToString(300))
    }
}
