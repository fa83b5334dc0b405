/*
 * Turns ISO-8601 timestamps that carry an offset into date and time labels in the device's local
 * zone, for clip lists and event details. Both public methods parse the string, move it to the
 * default zone, and format with the locale's short styles. The list variant also replaces recent
 * dates with a relative label, using strings the caller supplies.
 */
package com.talnonex.blink.utils

import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import org.threeten.bp.format.TextStyle

object ClipListUtils {
    /**
     * With a six-day cutoff, a clip from six days ago still gets a weekday name, while one from
     * seven days ago gets a short date.
     */
    private const val DAYS_AGO_TO_CUTOFF = 6L
    private const val DAYS_AGO_TO_YESTERDAY = 1L

    /**
     * Formats the creation date as Today, Yesterday, a weekday within the last six days,
     * or a short date otherwise, together with the short creation time.
     */
    fun formatCreationDateAndTime(
        createdAt: String,
        todayString: String,
        yesterdayString: String
    ): Pair<String, String> {
        // A string without an offset, or one that is otherwise malformed, makes parse throw.
        // Converting to the system zone first means the day label follows local time: an instant
        // at 23:30 with offset +00:00 falls on the next day in a +02:00 zone.
        val isoOffset = OffsetDateTime.parse(createdAt)
        val local = isoOffset.atZoneSameInstant(ZoneId.systemDefault())
        val localDateTime = local.toLocalDateTime()
        return formatCreationDateAndTime(localDateTime, todayString, yesterdayString)
    }

    private fun formatCreationDateAndTime(
        localDateTime: LocalDateTime,
        todayString: String,
        yesterdayString: String
    ): Pair<String, String> {
        // Today comes from the same default zone as the converted creation time, so both sides of
        // each comparison use one zone.
        val now = LocalDate.now()
        val sixDaysAgo = now.minusDays(DAYS_AGO_TO_CUTOFF)
        val yesterday = now.minusDays(DAYS_AGO_TO_YESTERDAY)
        var date: String
        val creationDate = localDateTime.toLocalDate()
        // Order matters. Old dates and future dates get the short date first, then today and
        // yesterday get their labels. Only the remaining days, two to six back, get the full
        // weekday name (such as Monday) in the default locale.
        when {
            creationDate.isBefore(sixDaysAgo) -> {
                val dateStyle = FormatStyle.SHORT
                date = DateTimeFormatter.ofLocalizedDate(dateStyle).let {
                    localDateTime.format(it)
                }
            }
            creationDate.isAfter(now) -> {
                val dateStyle = FormatStyle.SHORT
                date = DateTimeFormatter.ofLocalizedDate(dateStyle).let {
                    localDateTime.format(it)
                }
            }
            creationDate.isEqual(now) -> date = todayString
            creationDate.isEqual(yesterday) -> date = yesterdayString
            else -> {
                val textStyle = TextStyle.FULL
                date = localDateTime.dayOfWeek.getDisplayName(textStyle, Locale.getDefault())
            }
        }
        val dateStyle = FormatStyle.SHORT
        val time = DateTimeFormatter.ofLocalizedTime(dateStyle).let {
            localDateTime.format(it)
        }
        return Pair(date, time)
    }

    /**
     * Get both date and time for event details screen
     *
     * @param createdAt ISO date format
     * @return Pair<Date, Time>
     */
    fun getDateAndTime(createdAt: String): Pair<String, String> {
        // Unlike the list formatter, this uses no relative label; the date is always the locale's
        // short form.
        val isoOffset = OffsetDateTime.parse(createdAt)
        val local = isoOffset.atZoneSameInstant(ZoneId.systemDefault())
        val localDateTime = local.toLocalDateTime()
        val shortStyle = FormatStyle.SHORT
        val date = DateTimeFormatter.ofLocalizedDate(shortStyle)
                .let { localDateTime.format(it) }
        val time = DateTimeFormatter.ofLocalizedTime(shortStyle)
                .let { localDateTime.format(it) }
        return Pair(date, time)
    }
}
