package com.quarolor.android.eventstream.utils

import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale
import java.util.TimeZone

/**
 * Formats timestamps as ISO-8601 instants with millisecond precision and
 * builds a UTC offset description for a [TimeZone].
 */
object EsTimeUtils {

    /**
     * appendInstant(3) always prints three fraction digits, so 1500 ms becomes
     * "1970-01-01T00:00:01.500Z" in UTC, never "01.5Z".
     */
    private val dateTimeFormatter: DateTimeFormatter = DateTimeFormatterBuilder()
        .appendInstant(3)
        .toFormatter(Locale.US)

    internal fun getUtcOffset(timeZone: TimeZone = TimeZone.getDefault()): String {
        // Current offset, including DST savings only when in effect, in milliseconds.
        val offsetMillis = timeZone.getOffset(System.currentTimeMillis())
        // ZoneId.ofOffset returns the bare prefix "UTC" for a zero offset, so this case is spelled
        // out.
        if (offsetMillis == 0) return "UTC+00:00" // That's GMT, but let's be explicit. :)

        // Whole seconds only, e.g. 3,600,000 ms gives "UTC+01:00".
        val offset = ZoneId.ofOffset("UTC", ZoneOffset.ofTotalSeconds(offsetMillis / 1000))
        return offset.toString()
    }

    fun format(timeStamp: Long): String {
        return Instant.ofEpochMilli(timeStamp)
            .let(EsTimeUtils::format)
    }

    fun format(instant: Instant): String {
        return dateTimeFormatter.format(instant)
    }

    fun getCurrentFormattedTimeStamp(): String {
        return Instant.now().let(EsTimeUtils::format)
    }
}
