package com.quarolor.android.logger.buffer

import com.quarolor.android.logger.Entry
import com.quarolor.android.logger.Sink
import java.text.SimpleDateFormat
import java.util.Date

/**
 * In memory circular buffer log.
 * Fixed size and thread-safe circular buffer for keeping last entries.
 */
class BufferSink(capacity: Int = DEFAULT_CAPACITY) : Sink() {

    private companion object {
        const val DEFAULT_CAPACITY = 1000
        const val DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS"
        const val DEFAULT_MAP_KEY_PREFIX = "-> ["
        const val DEFAULT_MAP_VALUE_PREFIX = "] = "
        const val DEFAULT_EXCEPTION_PREFIX = "!> "
        const val DEFAULT_STACKTRACE_PREFIX = "> "
    }

    // circular buffer to keep last entries
    private val buffer = CircularBuffer<Entry>(capacity)

    /**
     * Customize date pattern in log entries.
     */
    var datePattern = DEFAULT_DATE_PATTERN

    /**
     * Customize prefix for items in map log.
     */
    var mapKeyPrefix = DEFAULT_MAP_KEY_PREFIX

    /**
     * Customize value prefix for items in map log.
     */
    var mapValuePrefix = DEFAULT_MAP_VALUE_PREFIX

    /**
     * Customize prefix line written before the stack trace.
     */
    var exceptionPrefix = DEFAULT_EXCEPTION_PREFIX

    /**
     * Prefix for lines in stack trace (not applied by [dump]).
     */
    var stacktracePrefix = DEFAULT_STACKTRACE_PREFIX

    override fun log(entry: Entry) {
        buffer.put(entry)
    }

    /**
     * Dump all buffered entries as readable strings.
     */
    fun dump(): List<String> {
        // Iterating the buffer drains it, so each entry is returned by one dump only and a second
        // call with no new logs returns an empty list.
        val out = mutableListOf<String>()
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
        // current datePattern is read on each dump.
        val formatter = SimpleDateFormat(datePattern)
        for (entry in buffer) {
            val s = StringBuilder()
            // Uses the default locale and time zone.
            s.append(formatter.format(Date(entry.timestamp)))
            s.append(" ")
            s.append(entry.pid)
            s.append("-")
            s.append(entry.tid)
            s.append(" ")
            s.append(entry.level.shortId)
            s.append("/")
            s.append(entry.tag)
            s.append(": ")
            s.append(entry.message)
            // The exception name and message go on the first line. Map lines follow, and the stack
            // trace always comes last.
            val exception = entry.exceptionEntry
            if (exception != null) {
                s.append(" - ")
                s.append(exception.name)
                s.append(": ")
                s.append(exception.message)
            }
            entry.map?.forEach { (key, value) ->
                s.append('\n')
                s.append(mapKeyPrefix)
                s.append(key)
                s.append(mapValuePrefix)
                s.append(value)
            }
            if (exception != null) {
                s.append('\n')
                // Only exceptionPrefix is written here. Stack trace lines are appended as
                // stackTraceAsString returns them.
                s.append(exceptionPrefix)
                s.append('\n')
                s.append(exception.stackTraceAsString)
            }
            out.add(s.toString())
        }
        return out
    }

}
