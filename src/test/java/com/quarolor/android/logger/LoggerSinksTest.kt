/*
 * Covers the logger's sinks and the Log front end using hand-built Entry values. It tests a
 * fixed-capacity circular buffer, a sink that formats its last entries once, a cache of the last
 * thousand entries, the console sink's output with its 4000-character splitting, and Log's fan-out
 * to every registered sink with varargs read as key-value pairs.
 */
package com.quarolor.android.logger

import android.app.Application
import com.quarolor.android.logger.buffer.BufferSink
import com.quarolor.android.logger.buffer.CircularBuffer
import com.quarolor.android.logger.cache.CacheSink
import com.quarolor.android.logger.console.ConsoleSink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoggerSinksTest {

    /**
     * Builds an entry with time 0, the numbers 1 and 2 (which print as 1-2), and tag T; the
     * throwable is turned into an exception entry.
     */
    private fun entry(
        message: String,
        level: Level = Level.INFO,
        throwable: Throwable? = null,
        map: LinkedHashMap<String, String>? = null,
        json: String? = null,
    ) = Entry(0L, 1, 2, level, "T", message, throwable.toExceptionEntry(), map, json)

    @Test
    fun circularBufferOverwritesTheOldestAndHandsOutOldestFirst() {
        val buffer = CircularBuffer<Int>(3)
        (1..5).forEach(buffer::put)

        // Capacity 3 after putting 1 to 5 keeps 3, 4 and 5, so take returns the oldest, 3.
        assertEquals(3, buffer.size)
        assertEquals(3, buffer.take())
        // Iterating drains what is left, oldest first.
        assertEquals(listOf(4, 5), buffer.toList())
        assertTrue(buffer.isEmpty)
        // Taking from an empty buffer throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { buffer.take() }
    }

    @Test
    fun bufferSinkDumpsTheLastEntriesOnceWithMapAndExceptionDetails() {
        // 't' is a quoted literal, so every line starts with the fixed text t.
        val sink = BufferSink(capacity = 2).apply { datePattern = "'t'" }
        sink.log(entry("dropped"))
        sink.log(entry("first", Level.WARNING, map = linkedMapOf("k" to "v")))
        sink.log(entry("second", Level.ERROR, throwable = IllegalStateException("boom")))

        val lines = sink.dump()

        // Capacity 2 drops the oldest entry, "dropped".
        assertEquals(2, lines.size)
        // Map entries follow on their own line as -> [key] = value.
        assertEquals("t 1-2 W/T: first\n-> [k] = v", lines[0])
        assertTrue(lines[1], lines[1].startsWith("t 1-2 E/T: second - IllegalStateException: boom\n!> \n"))
        assertTrue(lines[1].contains("java.lang.IllegalStateException: boom\n\tat "))
        // dump empties the sink, so a second dump returns nothing.
        assertEquals(emptyList<String>(), sink.dump())
    }

    @Test
    fun cacheSinkKeepsOnlyTheLastThousandEntries() {
        val sink = CacheSink()
        repeat(1005) { sink.log(entry("m$it")) }

        val dumped = sink.dump()

        // 1005 entries were logged, so the first five, m0 to m4, are gone.
        assertEquals(1000, dumped.size)
        assertEquals("m5", dumped.first().message)
        assertEquals("m1004", dumped.last().message)
        assertTrue(sink.dump().isEmpty())
    }

    @Test
    fun consoleSinkAppendsMapJsonAndStackTraceAndSplitsLongMessages() {
        ShadowLog.clear()
        ConsoleSink().log(entry("msg", map = linkedMapOf("a" to "1"), json = "{\"j\":1}", throwable = RuntimeException("bad")))
        val short = ShadowLog.getLogsForTag("T").single()
        // Map, JSON and stack trace follow the message on separate lines, in that order.
        assertTrue(short.msg, short.msg.startsWith("msg\n-> [a] = 1\n{\"j\":1}\njava.lang.RuntimeException: bad"))
        assertEquals(android.util.Log.INFO, short.type)

        ShadowLog.clear()
        ConsoleSink().log(entry("x".repeat(9000), Level.DEBUG))
        val chunks = ShadowLog.getLogsForTag("T")
        // 9000 characters split into chunks of at most 4000: 4000, 4000 and 1000, all at the
        // entry's level.
        assertEquals(listOf(4000, 4000, 1000), chunks.map { it.msg.length })
        assertTrue(chunks.all { it.type == android.util.Log.DEBUG })
    }

    @Test
    fun logSendsOneEntryToEverySinkAndPairsVarargsInOrder() {
        val first = CacheSink()
        val second = CacheSink()
        // Log.sinks is cast to a mutable set so the test can register its own sinks; finally
        // removes them again.
        @Suppress("UNCHECKED_CAST")
        val sinks = Log.sinks as MutableSet<Sink>
        sinks += listOf(first, second)
        try {
            @Suppress("DEPRECATION")
            Log.w("T", "pairs", "b", "2", "a", "1", "b", "3")
            val logged = first.dump().single()
            assertEquals(Level.WARNING, logged.level)
            // Varargs pair up in order, and a repeated key keeps its first position but takes its
            // last value: b=2, a=1, b=3 gives b to 3, a to 1.
            assertEquals(listOf("b" to "3", "a" to "1"), logged.map!!.toList())
            assertEquals(logged, second.dump().single())

            Log.e("T", "failed", java.io.IOException("timeout"))
            // The exception entry reads as the simple class name, a dash, then the message.
            assertEquals("IOException - timeout", first.dump().single().exceptionEntry!!.fullLogMessage)

            @Suppress("DEPRECATION")
            assertThrows(IllegalArgumentException::class.java) { Log.w("T", "odd", "k") }
            assertTrue(first.dump().isEmpty())
        } finally {
            sinks -= setOf(first, second)
        }
    }
}
