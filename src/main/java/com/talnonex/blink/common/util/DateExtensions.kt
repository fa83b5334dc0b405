package com.talnonex.blink.common.util

import android.icu.util.Calendar
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

val OffsetDateTime.longDateFormat: String
    get() {
        // The date is taken in the device zone, not in this value's own offset, so it shows the
        // local calendar day.
        val dateTime = this.atZoneSameInstant(ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        return dateTime.format(formatter)
    }

val OffsetDateTime.shortDateFormat: String
    get() {
        val dateTime = this.atZoneSameInstant(ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
        return dateTime.format(formatter)
    }

val OffsetDateTime.shortPaddedDateFormat: String
    get() {
        val dateTime = this.atZoneSameInstant(ZoneId.systemDefault())
        // This is a fixed pattern rather than a locale format, so month and day are always two
        // digits and the order never changes with locale.
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        return dateTime.format(formatter)
    }

/**
 * Formats this epoch timestamp, shifted by the absolute raw offset of the local time zone.
 *
 * @return Returns a string in ISO_OFFSET_DATE_TIME format
 *   - with "Z" for the offset since translation is done using UTC.
 */
val Long.localMidnightOffsetEpochTime: String
    get() {
        // The shift uses the raw zone offset, which leaves out daylight saving. A zone at -5h adds
        // 18,000,000 ms.
        val offsetTime = this.getOffset
        // The "Instant" represents the time since EPOCH
        val instant = Instant.ofEpochMilli(offsetTime)
        // "atZone" adjusts to the given zone. The "ZoneId.of("UTC")" is needed to avoid the local time result.
        // With UTC the "ISO_OFFSET_DATE_TIME" formatter writes "Z" as the offset.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        return instant.atZone(ZoneId.of("UTC")).format(formatter)
    }

/**
 * Get the end of the day of this epoch timestamp.
 *
 * @return Returns a string in ISO_OFFSET_DATE_TIME format
 *   - with "Z" for the offset since translation is done using UTC.
 */
val Long.localEndDayOffsetEpochTime: String
    get() {
        // add one day (1000 * 60 * 60 * 24) - 1
        val inputToEodStartOfDay = this + MS_IN_EPOCH_DAY - 1
        // Adding 86,399,999 ms lands on the last millisecond of the day that starts at this
        // timestamp. The same offset shift is then applied.
        return inputToEodStartOfDay.localMidnightOffsetEpochTime
    }

/**
 * Get the equivalent UTC timestamp of local midnight of this epoch timestamp.
 *
 * The local date of this timestamp is taken at 0:00 and translated as if it were UTC time.
 *
 * The returned timestamp should NOT be used to verify against the clip timestamp.
 */
val Long.localUtcStartOfDayTimestamp: Long
    get() {
        // The result is local midnight's wall-clock time read as if it were UTC. It matches the
        // real instant of local midnight only when the device zone is UTC.
        val epochInstant = Instant.ofEpochMilli(this)
        // Translate to today's date in our Local/Default timezone
        val today = LocalDateTime.ofInstant(epochInstant, ZoneId.systemDefault()).toLocalDate()
        // Midnight of today based in our Local/Default timezone
        val todayLocalMidnight = today.atStartOfDay()
        return todayLocalMidnight.toInstant(ZoneOffset.UTC).toEpochMilli()
    }

/**
 * 86,400,000 ms.
 */
private const val MS_IN_EPOCH_DAY = 1000 * 60 * 60 * 24

val Long.getOffset: Long
    get() {
        val currentTimeZone = Calendar.getInstance()
        // The absolute value means zones west and east of UTC both shift the time forward.
        return this + Math.abs(currentTimeZone.timeZone.rawOffset)
    }

/**
 * This throws DateTimeParseException when the text is not ISO offset date-time, for example when
 * the offset is missing.
 */
val String.offsetDateTime: OffsetDateTime
    get() = OffsetDateTime.parse(this)
